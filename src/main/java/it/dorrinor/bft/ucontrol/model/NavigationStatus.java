/*
 * Shared mutable holder of which detail page is shown, plus the ids of the selected automatism,
 * circle and scenario, broadcast to observers. Every setter stores its value and then pushes this
 * same instance through a BehaviorSubject. Subscribers therefore receive the current state on
 * subscribe and again after each change.
 */
package it.dorrinor.bft.ucontrol.model;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

/**
 * A model object observable that tells our
 * ui elements in which UIView we are at the moment
 */
public class NavigationStatus {

    /**
     * Detail page the activity is navigated to
     */
    public enum Detail {
        AUTOMATISM,
        SCENARIO,
        SCENARIO_NEW,
        CIRCLE,
        CIRCLE_NEW,
        PROFILE_EDIT,
    }

    /**
     * BehaviorSubject replays the latest emission to late subscribers. The constructor's onNext
     * seeds it, so a subscriber never waits for a first change.
     */
    private Subject<NavigationStatus, NavigationStatus> changesSubject = BehaviorSubject.create();
    private Detail currentPage;
    private String automatismUuid;
    private String automatismId;
    private String circleId;
    private String scenarioId;

    public NavigationStatus() {
        // Starting page before any navigation happens.
        currentPage = Detail.AUTOMATISM;
        changesSubject.onNext(this);
    }

    public Observable<NavigationStatus> asObservable() {
        return changesSubject.asObservable();
    }

    public Detail getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Detail detailPage) {
        this.currentPage = detailPage;
        // Each setter emits on its own. For example, setCircleId then setCurrentPage(CIRCLE) emits
        // twice, and the first emission still shows the previous page with the new circle id. The
        // emitted object is this instance, so fields read later reflect later changes.
        changesSubject.onNext(this);
    }

    public String getAutomatismUuid() {
        return automatismUuid;
    }

    public void setAutomatismUuid(String automatismUuid) {
        this.automatismUuid = automatismUuid;
        changesSubject.onNext(this);
    }

    public String getAutomatismId() {
        return automatismId;
    }

    public void setAutomatismId(String automatismId) {
        this.automatismId = automatismId;
        changesSubject.onNext(this);
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
        changesSubject.onNext(this);
    }


    public String getScenarioId() {
        return scenarioId;
    }

    public void setScenarioId(String scenarioId) {
        this.scenarioId = scenarioId;
        changesSubject.onNext(this);
    }

}
