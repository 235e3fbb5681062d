/*
 * Shows one pairing screen. On each resume it sets up the shared app frame taken from the Session,
 * then listens to the submit button and the frame's clicks until the fragment pauses. Submit calls
 * next, which subclasses override to choose the following screen. The frame's left action finishes
 * through NavigationManager, and its right action opens the info screen with the key "pairing".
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
 * Pairing step shown once the automatism's network is found; the button leads to step 2. The
 * frame's skip label leaves pairing and its info icon opens the info screen.
 */
public class PairingStep1Fragment extends BaseFragment {
    public static final String TAG = "PairingStep1Fragment";

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.submit)
    Button mSubmitButton;

    /**
     * Declared here and inherited by subclasses, whose own injectors fill them too.
     */
    @Inject
    NaviComponent mNaviComponent;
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
        View view = inflater.inflate(R.layout.fragment_pairing_step_1, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Turns off nested scrolling so this view's drags are not passed on to a scrolling parent;
        // this happens here because the view exists only after onCreateView.
        mScrollView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The frame comes from the session rather than the fragment, so its title, left label and
        // right icon are set again on every resume.
        mSession.getAppFrame().setTitleResId(R.string.app_name)
                .setLeftTextResId(R.string.fragment_pairing_label_skip)
                .setRightIconResId(R.drawable.info);

        RxView.clicks(mSubmitButton)
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).<Void>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(o -> next(), Throwable::printStackTrace);

        // Indexes other than LEFT and RIGHT match no case and are ignored. The PAUSE binding stops
        // this fragment from reacting to frame clicks once it is paused.
        mSession.getAppFrame().asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(index -> {
                    switch (index) {
                        case LEFT:
                            mNavigationManager.finish();
                            break;
                        case RIGHT:
                            mNavigationManager.openInfoActivity("pairing");
                            break;
                    }
                }, Throwable::printStackTrace);
    }

    protected void next() {
        mNavigationManager.switchToPairingStep2Fragment();
    }
}
