/*
 * Shows a screen whose submit button finishes the navigation flow and whose app-frame right icon
 * opens the info screen with the "pairing" key. Injection goes through the FragmentComponent
 * passed to inject, and view binding happens in onCreateView. Both click streams are subscribed in
 * onResume and dropped at the next pause.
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

public class PairingSuccessFragment extends BaseFragment {
    public final static String TAG = "PairingSuccessFragment";

    @Inject
    NaviComponent mNaviComponent;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.submit)
    Button mSubmitButton;

    @Inject
    NavigationManager mNavigationManager;
    @Inject
    Session mSession;


    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pairing_success, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nested scrolling is turned off so the scroll view does not pass its scrolling on to an
        // enclosing scrolling parent.
        mScrollView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The app frame comes from the session, so this screen sets its title, left text and right
        // info icon on every resume rather than once.
        mSession.getAppFrame().setTitleResId(R.string.app_name).setLeftTextResId(0).setRightIconResId(R.drawable.info);

        // The subscription ends at the activity's PAUSE event and onResume creates a new one, so
        // only one click listener is live on the button while the fragment is resumed.
        RxView.clicks(mSubmitButton)
                .compose(NaviLifecycle.<Void>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(aVoid -> mNavigationManager.finish(), Throwable::printStackTrace);

        mSession.getAppFrame().asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(locationAppFrame -> {
                    // Only the RIGHT position is handled; clicks on any other part of the frame
                    // are ignored.
                    switch (locationAppFrame) {
                        case RIGHT:
                            mNavigationManager.openInfoActivity("pairing");
                            break;
                    }
                }, Throwable::printStackTrace);

    }
}
