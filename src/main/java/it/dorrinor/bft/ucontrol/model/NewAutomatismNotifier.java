/*
 * Change signal for automatisms. notifyAutomatismChanges emits this notifier through a
 * PublishSubject, which delivers only to current subscribers and replays nothing to later ones.
 */
package it.dorrinor.bft.ucontrol.model;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class NewAutomatismNotifier {

    private Subject<NewAutomatismNotifier, NewAutomatismNotifier> changesSubject = PublishSubject.create();

    public NewAutomatismNotifier() {

    }

    public Observable<NewAutomatismNotifier> asObservable() {
        return changesSubject.asObservable();
    }

    public void notifyAutomatismChanges() {
        // The emission is the notifier itself and carries no payload.
        changesSubject.onNext(this);
    }

}
