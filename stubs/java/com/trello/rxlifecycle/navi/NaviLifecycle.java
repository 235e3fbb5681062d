// Stand-in for rxlifecycle-navi's NaviLifecycle: feeds navi 0.2.2 events into rxlifecycle 0.6.1 providers.
package com.trello.rxlifecycle.navi;

import com.trello.navi.Event;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.FragmentLifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class NaviLifecycle {

    // Same order as ActivityEvent.values() / FragmentEvent.values().
    private static final Event<?>[] ACTIVITY_EVENTS = {
            Event.CREATE, Event.START, Event.RESUME, Event.PAUSE, Event.STOP, Event.DESTROY};
    private static final Event<?>[] FRAGMENT_EVENTS = {
            Event.ATTACH, Event.CREATE, Event.CREATE_VIEW, Event.START, Event.RESUME,
            Event.PAUSE, Event.STOP, Event.DESTROY_VIEW, Event.DESTROY, Event.DETACH};

    private NaviLifecycle() {
    }

    /**
     * Nothing here checks that the component handles these events, while rxlifecycle-navi throws
     * IllegalArgumentException when it does not.
     */
    public static ActivityLifecycleProvider createActivityLifecycleProvider(NaviComponent activity) {
        BehaviorSubject<ActivityEvent> lifecycle = subject(activity, ACTIVITY_EVENTS, ActivityEvent.values());
        return new ActivityLifecycleProvider() {
            @Override
            public Observable<ActivityEvent> lifecycle() {
                return lifecycle.asObservable();
            }

            @Override
            public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
                return RxLifecycle.bindUntilEvent(lifecycle, event);
            }

            @Override
            public <T> LifecycleTransformer<T> bindToLifecycle() {
                return RxLifecycle.bindActivity(lifecycle);
            }
        };
    }

    /**
     * As for activities, the handled fragment events are not checked here, unlike
     * rxlifecycle-navi.
     */
    public static FragmentLifecycleProvider createFragmentLifecycleProvider(NaviComponent fragment) {
        BehaviorSubject<FragmentEvent> lifecycle = subject(fragment, FRAGMENT_EVENTS, FragmentEvent.values());
        return new FragmentLifecycleProvider() {
            @Override
            public Observable<FragmentEvent> lifecycle() {
                return lifecycle.asObservable();
            }

            @Override
            public <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
                return RxLifecycle.bindUntilEvent(lifecycle, event);
            }

            @Override
            public <T> LifecycleTransformer<T> bindToLifecycle() {
                return RxLifecycle.bindFragment(lifecycle);
            }
        };
    }

    private static <E> BehaviorSubject<E> subject(NaviComponent component, Event<?>[] events, E[] mapped) {
        BehaviorSubject<E> subject = BehaviorSubject.create();
        for (int i = 0; i < events.length; i++) {
            E value = mapped[i];
            component.addListener(events[i], ignored -> subject.onNext(value));
        }
        return subject;
    }
}
