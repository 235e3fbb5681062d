/*
 * Shows a tutorial pager with a dot indicator and two buttons. One button clears the first-launch
 * flag and moves to the login screen; the other opens a web page chosen by the device language.
 * The view is inflated and bound in onCreateView, and the pager and indicator are set up in
 * onViewCreated. The app frame and the click streams are set up in each onResume, with the clicks
 * dropped at the activity's next pause.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;
import com.viewpagerindicator.CirclePageIndicator;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.adapter.TutorialPageAdapter;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Session;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class PostSplashFragment extends BaseFragment {
    public final static String TAG = "PostSplashFragment";

    @Inject
    @Named("firstLaunch")
    Preference<Boolean> mFirstLaunchPreference;
    @Inject
    NaviComponent mNaviComponent;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.submit)
    Button mSubmitButton;
    @BindView(R.id.discover)
    Button mDiscoverButton;
    @BindView(R.id.circle_page)
    CirclePageIndicator mCirclePageIndicator;
    @BindView(R.id.pager_tutorial)
    ViewPager mViewPager;

    @Inject
    NavigationManager mNavigationManager;
    @Inject
    Session mSession;


    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post_splash, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mScrollView.setNestedScrollingEnabled(false);
        // The adapter is built from the fragment's context, so this must run while the fragment is
        // attached.
        TutorialPageAdapter viewPagerAdapter = new TutorialPageAdapter(getContext());
        mViewPager.setAdapter(viewPagerAdapter);
        // All three listener callbacks are empty, so this listener reacts to no page change.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The page color paints the dots of pages not shown, and the fill color paints the dot of
        // the current page.
        mCirclePageIndicator.setPageColor(ContextCompat.getColor(getContext(), R.color.vermillion));
        mCirclePageIndicator.setFillColor(ContextCompat.getColor(getContext(), R.color.pinkish_grey));
        // setViewPager is called after setAdapter because the indicator rejects a pager that has
        // no adapter.
        mCirclePageIndicator.setViewPager(mViewPager);
    }

    @Override
    public void onResume() {
        super.onResume();

        mSession.getAppFrame().setTitleResId(R.string.app_name)
                .setLeftIconResId(0)
                .setRightIconResId(0);

        // Ending the subscription at the activity's PAUSE and resubscribing in onResume keeps one
        // click listener per button while resumed.
        RxView.clicks(mSubmitButton)
                .compose(NaviLifecycle.<Void>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(aVoid -> {
                    // The flag is cleared before the switch to login, and because it is a stored
                    // preference it stays false on later launches.
                    mFirstLaunchPreference.set(false);
                    mNavigationManager.switchToLoginFragment();
                }, Throwable::printStackTrace);

        RxView.clicks(mDiscoverButton)
                .compose(NaviLifecycle.<Void>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(aVoid -> {
                    // Unlike the locale mapping in PostSplash2Fragment, every language, including
                    // "it" and "en", goes into the query here. A device set to Italian, for
                    // example, gives language=it.
                    String language = Locale.getDefault().getLanguage().toLowerCase();
                    String discoverUrl = String.format("https://www.vendor.example/apps/ucontrol?language=%s", language);
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(discoverUrl)));
                }, Throwable::printStackTrace);
    }
}
