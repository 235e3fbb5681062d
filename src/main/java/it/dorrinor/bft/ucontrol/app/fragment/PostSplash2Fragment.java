/*
 * Shows a screen with two buttons. One records that the first launch is over and moves to the
 * login screen; the other opens a language-specific web page in whatever app handles a view
 * intent. Views are bound in onCreateView. On each onResume the app frame gets its title and both
 * icon ids set to 0, and the click streams are subscribed, to be dropped at the activity's next
 * pause.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Session;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class PostSplash2Fragment extends BaseFragment {
    public final static String TAG = "PostSplash2Fragment";

    @Inject
    @Named("firstLaunch")
    Preference<Boolean> mFirstLaunchPreference;
    @Inject
    NaviComponent mNaviComponent;
    @BindView(R.id.submit)
    Button mSubmitButton;
    @BindView(R.id.discover)
    Button mDiscoverButton;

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
        View view = inflater.inflate(R.layout.fragment_post_splash_2, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        mSession.getAppFrame().setTitleResId(R.string.app_name)
                .setLeftIconResId(0)
                .setRightIconResId(0);

        RxView.clicks(mSubmitButton)
                .compose(NaviLifecycle.<Void>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(aVoid -> {
                    // The first-launch flag is cleared before the switch to login, and because it
                    // is a stored preference it stays false on later launches.
                    mFirstLaunchPreference.set(false);
                    mNavigationManager.switchToLoginFragment();
                }, Throwable::printStackTrace);

        RxView.clicks(mDiscoverButton)
                .compose(NaviLifecycle.<Void>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(aVoid -> startActivity(new Intent(Intent.ACTION_VIEW, discoverUriFromLocale(Locale.getDefault()))), Throwable::printStackTrace);
    }

    /**
     * Maps the language to a page address: "it" and "en" each get a fixed page, and any other
     * language is put into the query of a generic page. For example, Locale.GERMANY gives "de" and
     * so a query of language=de, while Locale.UK gives "en" and the fixed English page.
     */
    private Uri discoverUriFromLocale(Locale locale) {
        // The language is lowercased so that the switch's lowercase cases match.
        String language = locale.getLanguage().toLowerCase();
        switch (language) {
            case "it":
                return Uri.parse("https://www.vendor.example/it_IT/highlights/u-control/");
            case "en":
                return Uri.parse("http://www.vendor.example/en_INT/technologies/u-control/");
            default:
                return Uri.parse(String.format("https://www.vendor.example/apps/ucontrol?language=%s", language));
        }
    }
}
