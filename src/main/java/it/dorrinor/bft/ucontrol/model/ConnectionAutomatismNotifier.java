/*
 * Broadcasts change events through an RxJava 1 PublishSubject. Subscribers get only the events
 * emitted after they subscribe.
 */
package it.dorrinor.bft.ucontrol.model;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class ConnectionAutomatismNotifier {

    private Subject<ConnectionAutomatismNotifier, ConnectionAutomatismNotifier> changesSubject = PublishSubject.create();


    /**
     * Returns a view of the subject, so observers cannot push events into it themselves.
     */
    public Observable<ConnectionAutomatismNotifier> asObservable() {
        return changesSubject.asObservable();
    }

    public void notifyAutomatismChanges() {
        // Emits this notifier itself as the event.
        changesSubject.onNext(this);
    }
}
