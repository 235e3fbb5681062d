/*
 * Screen shown when pairing fails. Its submit button closes the flow, and the app frame's info
 * button opens help. onCreateView inflates and binds the views, onViewCreated turns off nested
 * scrolling, and onResume sets up the frame and subscribes to submit and frame clicks until the
 * fragment pauses.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Inject;

/**
 * The fields are filled by inject and ButterKnife.bind, and both must run before onResume reads
 * them.
 */
public class PairingFailFragment extends BaseFragment {
    public final static String TAG = "PairingFailFragment";

    @Inject
    NaviComponent mNaviComponent;
    @Inject
    Session mSession;
    @Inject
    NavigationManager mNavigationManager;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.submit)
    Button mSubmitButton;

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pairing_fail, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With nested scrolling off, the scroll view stops passing its scroll events to an
        // enclosing scrolling parent.
        mScrollView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The left text resource id is 0 here, and the click handler below reacts only to the
        // right section.
        mSession.getAppFrame()
                .setTitleResId(R.string.app_name)
                .setLeftTextResId(0)
                .setRightIconResId(R.drawable.info);

        // submit button
        RxView.clicks(mSubmitButton)
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
		        .subscribe(click -> mNavigationManager.finish(), Throwable::printStackTrace);

        // events
        (mSession.getAppFrame()).asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(frameSection -> {
                    // Only RIGHT is handled; clicks on any other section do nothing.
                    switch (frameSection) {
                        case RIGHT:
                            mNavigationManager.openInfoActivity("pairing");
                            break;
                    }
                }, Throwable::printStackTrace);
    }
}
