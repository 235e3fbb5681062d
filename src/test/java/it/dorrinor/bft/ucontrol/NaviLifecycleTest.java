/*
 * Checks the lifecycle binding on a real login screen: a subscription made through it stays open
 * while the screen runs and ends once the screen pauses.
 */
package it.dorrinor.bft.ucontrol;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import it.dorrinor.bft.ucontrol.app.activity.LoginActivity;
import rx.Subscription;
import rx.subjects.PublishSubject;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A screen's subscriptions bound to PAUSE end when the screen pauses. */
public class NaviLifecycleTest extends AppDriver {

    @Test
    public void bindUntilPauseEndsTheSubscriptionAtPause() {
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        // The subject never emits or completes, so only the PAUSE binding can end this
        // subscription.
        Subscription subscription = PublishSubject.create()
                .compose(NaviLifecycle.createActivityLifecycleProvider(screen.get()).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe();
        assertFalse(subscription.isUnsubscribed());
        // setup has already resumed the screen, so this pause is the event the binding waits for.
        screen.pause();
        assertTrue(subscription.isUnsubscribed());
    }
}
