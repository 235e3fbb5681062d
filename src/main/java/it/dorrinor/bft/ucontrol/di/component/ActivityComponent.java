/*
 * Dagger component that lives for one activity and is built on top of ApplicationComponent. It
 * reuses the app-wide bindings that component exposes and adds activity-bound ones from
 * ActivityModule and WifiModule. Provision methods make bindings readable from the built component
 * and from any component that depends on it, while inject methods fill the @Inject members of the
 * listed activities.
 */
package it.dorrinor.bft.ucontrol.di.component;

import android.app.Activity;

import com.f2prateek.rx.preferences.Preference;
import com.squareup.picasso.Picasso;
import com.trello.navi.NaviComponent;

import dagger.Component;

import it.dorrinor.bft.ucontrol.app.activity.AdvancedParametersActivity;
import it.dorrinor.bft.ucontrol.app.activity.ChangePasswordActivity;
import it.dorrinor.bft.ucontrol.app.activity.DetailActivity;
import it.dorrinor.bft.ucontrol.app.activity.ErrorNewAutomatismActivity;
import it.dorrinor.bft.ucontrol.app.activity.ForgotActivity;
import it.dorrinor.bft.ucontrol.app.activity.InfoActivity;
import it.dorrinor.bft.ucontrol.app.activity.InstallerActivity;
import it.dorrinor.bft.ucontrol.app.activity.LoginActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.activity.NewAutomatismTutorialActivity;
import it.dorrinor.bft.ucontrol.app.activity.PairingActivity;
import it.dorrinor.bft.ucontrol.app.activity.PostActivity;
import it.dorrinor.bft.ucontrol.app.activity.QuestionnaireActivity;
import it.dorrinor.bft.ucontrol.app.activity.RegisterActivity;
import it.dorrinor.bft.ucontrol.app.activity.VideoActivity;
import it.dorrinor.bft.ucontrol.app.activity.WidgetActivationActivity;
import it.dorrinor.bft.ucontrol.di.module.activity.ActivityModule;
import it.dorrinor.bft.ucontrol.di.module.activity.WifiModule;
import it.dorrinor.bft.ucontrol.di.scope.PerActivity;
import it.dorrinor.bft.ucontrol.model.Repository;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;
import it.dorrinor.bft.ucontrol.model.wifi.WifiScanInterface;

import javax.inject.Named;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

/**
 * The scope must differ from the one on ApplicationComponent, because Dagger rejects a scoped
 * component whose dependency carries the same scope.
 */
@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                ActivityModule.class,
                WifiModule.class
        }
)
public interface ActivityComponent {
    // Matches a provision method on ApplicationComponent, so the binding is passed through from
    // that graph rather than defined again here.
    UControlInterface adapter();

    // Activity, NaviComponent, Picasso, WifiScanInterface and NavigationManager are not exposed by
    // ApplicationComponent, so this component's modules or @Inject constructors must bind them.
    NaviComponent naviComponent();

    Picasso picasso();

    Activity activity();

    // These qualifiers must match the ones ApplicationComponent exposes. The token and FCMToken
    // entries share the type Preference<String>, so only the @Named value tells them apart.
    @Named("token")
    Preference<String> token();

    @Named("FCMToken")
    Preference<String> fcmToken();

    @Named("needsGeofence")
    Preference<Boolean> needsGeofence();

    @Named("branchIoToken")
    Preference<String> branchIoToken();

    @Named("firstLaunch")
    Preference<Boolean> firstLaunch();

    @Named("helpSeen")
    Preference<Boolean> helpSeen();

    // "expiringIn" and "refreshToken" are not re-listed here. Activities can still inject them
    // from the dependency, but components depending on this one cannot reach them.
    @Named("firstLand")
    Preference<Boolean> firstLand();

    Preference<Repository> repository();

    User user();

    Session session();

    ReactiveLocationProvider reactiveLocationProvider();

    WifiScanInterface wifiScanManager();

    NavigationManager navigationManager();

    // Each method takes the concrete activity class because Dagger injects only the members of the
    // declared parameter type. A new activity therefore needs its own method here.
    void inject(LoginActivity activity);

    void inject(ForgotActivity activity);

    void inject(RegisterActivity activity);

    void inject(AdvancedParametersActivity activity);

    void inject(DetailActivity activity);

    void inject(ErrorNewAutomatismActivity activity);

    void inject(InfoActivity activity);

    void inject(MainActivity activity);

    void inject(PairingActivity activity);

    void inject(PostActivity activity);

    void inject(QuestionnaireActivity activity);

    void inject(VideoActivity activity);

    void inject(WidgetActivationActivity activity);

    void inject(InstallerActivity activity);

    void inject(NewAutomatismTutorialActivity activity);

    void inject(ChangePasswordActivity activity);
}
