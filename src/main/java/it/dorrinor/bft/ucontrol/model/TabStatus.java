/*
 * Tracks which of four tabs is selected and publishes the object itself through a BehaviorSubject
 * whenever the choice changes.
 */
package it.dorrinor.bft.ucontrol.model;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class TabStatus {
    public enum Status {
        AUTOMATISM,
        SCENARIO,
        CIRCLE,
        PROFILE
    }

    private Status activeTab = Status.AUTOMATISM;
    private Subject<TabStatus, TabStatus> changesSubject = BehaviorSubject.create();

    /**
     * Seeds the subject so a new subscriber gets the current tab at once, even before any change.
     */
    public TabStatus() {
        changesSubject.onNext(this);
    }

    public Observable<TabStatus> asObservable() {
        return changesSubject.asObservable();
    }

    public Status getActiveTab() {
        return activeTab;
    }

    public void setActiveTab(Status status) {
        Status oldStatus = activeTab;
        activeTab = status;
        // Reselecting the current tab emits nothing.
        if(oldStatus != activeTab) {
            changesSubject.onNext(this);
        }
    }
}
