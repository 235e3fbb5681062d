/*
 * Shows a coach-mark dialog. onCreate picks a translucent style with no title, and onCreateView
 * binds the views and passes the hole position and radius from the arguments to the title view.
 * Each resume then makes a tap on the root dismiss the dialog, until the fragment pauses.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.view.HoledTitleView;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Repository;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Inject;

/**
 * Full-screen coach mark with a hole at the SCREEN_X, SCREEN_Y and RADIUS arguments. A tap
 * anywhere dismisses it.
 */
public class TutorialDialogFragment extends BaseFragment {

    public static final String TAG = "TutorialDialogFragment";

    @Inject NaviComponent mNaviComponent;
    @Inject NavigationManager mNavigationManager;
    @Inject UControlInterface mAdapter;
    @Inject Preference<Repository> mRepositoryPreference;

    @BindView(R.id.root) View mRootView;
    @BindView(R.id.holed_title) HoledTitleView mHoledTitleView;

    @Override protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    /**
     * setStyle affects only a dialog built after the call, so it is made in onCreate, before the
     * dialog exists.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller measures window coordinates minus the status bar, so the dialog fills the
        // window below it.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tutorial_dialog, container, false);
        ButterKnife.bind(this, view);
        Bundle args = getArguments();
        // The caller must set arguments, or getArguments returns null and this line throws. A
        // missing key reads as 0, so the hole falls at coordinates 0, 0 with radius 0.
        mHoledTitleView.setHoleCoords(args.getInt(NavigationManager.SCREEN_X), args.getInt(NavigationManager.SCREEN_Y), args.getInt(NavigationManager.RADIUS));
        return view;
    }

    @Override public void onResume() {
        super.onResume();
        // Subscribed anew on each resume and ended at PAUSE, so only one dismiss subscription is
        // live at a time.
        RxView.clicks(mRootView)
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(v -> dismissAllowingStateLoss(), Throwable::printStackTrace);
    }
}
