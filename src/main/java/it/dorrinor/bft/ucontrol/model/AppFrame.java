/*
 * Mutable description of the frame shown around a screen: a title, a left button and a right
 * button, each given as an Android resource id, plus a dynamic flag. Every setter stores its value
 * and then publishes the same AppFrame instance on a BehaviorSubject, so observers re-read the
 * getters on each emission. Button clicks go through a separate PublishSubject that
 * notifyLeftClick and notifyRightClick feed. Setters return this for chaining, and each call in a
 * chain emits once.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class AppFrame {
    private boolean isDynamic;
    @DrawableRes private int leftIconResId;
    @StringRes private int leftTextResId;
    @DrawableRes private int rightIconResId;
    @StringRes private int rightTextResId;
    @StringRes private int titleResId;

    /**
     * BehaviorSubject replays the latest item, so a new subscriber gets this frame at once;
     * because the emitted object is always this instance, it shows current values and not a
     * snapshot.
     */
    private Subject<AppFrame, AppFrame> changesSubject = BehaviorSubject.create();
    /**
     * PublishSubject does not replay, so clicks sent before anyone subscribes are dropped.
     */
    private Subject<ClickEvent, ClickEvent> clicksSubject = PublishSubject.create();

    public AppFrame() {
        // Emits the freshly built frame, with all ids 0 and isDynamic false, so subscribers that
        // arrive before any setter still receive an item.
        changesSubject.onNext(this);
    }

    /**
     * Fired when we change the frame on screen.
     */
    public Observable<AppFrame> asObservable() {
        return changesSubject.asObservable();
    }

    /**
     * Fired when a user clicks the right or left (action) button on the frame in one of the fragments.
     */
    public Observable<ClickEvent> asClickObservable() {
        return clicksSubject.asObservable();
    }

    public int getLeftIconResId() {
        return leftIconResId;
    }

    /**
     * Icon and text are exclusive on each side: setting the icon zeroes the text id, and
     * setLeftTextResId does the reverse.
     */
    public AppFrame setLeftIconResId(int leftIconResId) {
        this.leftIconResId = leftIconResId;
        this.leftTextResId = 0;
        changesSubject.onNext(this);
        return this;
    }

    public AppFrame setLeftTextResId(int leftTextResId) {
        this.leftTextResId = leftTextResId;
        this.leftIconResId = 0;
        changesSubject.onNext(this);
        return this;
    }

    public int getRightIconResId() {
        return rightIconResId;
    }

    public AppFrame setRightIconResId(int rightIconResId) {
        this.rightIconResId = rightIconResId;
        this.rightTextResId = 0;
        changesSubject.onNext(this);
        return this;
    }

    public AppFrame setRightTextResId(int rightTextResId) {
        this.rightTextResId = rightTextResId;
        this.rightIconResId = 0;
        changesSubject.onNext(this);
        return this;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public AppFrame setTitleResId(int titleResId) {
        // A title change emits as well, so three chained setters give observers three items.
        this.titleResId = titleResId;
        changesSubject.onNext(this);
        return this;
    }

    public boolean isDynamic() {
        return isDynamic;
    }

    public AppFrame setDynamic(boolean isDynamic) {
        this.isDynamic = isDynamic;
        changesSubject.onNext(this);
        return this;
    }

    public void notifyLeftClick() {
        // Only subscribers present at this moment receive the event.
        clicksSubject.onNext(ClickEvent.LEFT);
    }

    public void notifyRightClick() {
        clicksSubject.onNext(ClickEvent.RIGHT);
    }

    public int getRightTextResId() {
        return rightTextResId;
    }

    public int getLeftTextResId() {
        return leftTextResId;
    }

    /**
     * Values sent on the click stream to tell which button was pressed.
     */
    public enum ClickEvent {LEFT, RIGHT}
    public enum Side {LEFT, RIGHT} public enum Event {LEFT, RIGHT} // only named as type arguments; values are ClickEvent

}
