/*
 * Application-wide Dagger graph built from five modules covering the REST client, networking,
 * Gson, stored preferences and session or user state. Its provision methods are the only bindings
 * that dependent components such as ActivityComponent can reach. Its inject methods fill the
 * @Inject members of the application classes and of background services that run outside any
 * activity.
 */
package it.dorrinor.bft.ucontrol.di.component;

import com.f2prateek.rx.preferences.Preference;

import dagger.Component;

import it.dorrinor.bft.ucontrol.app.application.BaseApplication;
import it.dorrinor.bft.ucontrol.app.application.UControlApplication;
import it.dorrinor.bft.ucontrol.app.service.MyFirebaseInstanceIdService;
import it.dorrinor.bft.ucontrol.app.service.MyFirebaseMessagingService;
import it.dorrinor.bft.ucontrol.app.service.RemoteAutomatismControlService;
import it.dorrinor.bft.ucontrol.app.service.WidgetUpdateService;
import it.dorrinor.bft.ucontrol.di.module.application.ApplicationModule;
import it.dorrinor.bft.ucontrol.di.module.application.GsonModule;
import it.dorrinor.bft.ucontrol.di.module.application.NetModule;
import it.dorrinor.bft.ucontrol.di.module.application.PreferenceModule;
import it.dorrinor.bft.ucontrol.di.module.application.RetrofitModule;
import it.dorrinor.bft.ucontrol.di.scope.PerApplication;
import it.dorrinor.bft.ucontrol.model.Repository;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Named;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

/**
 * Bindings scoped PerApplication are created once per component instance and shared for as long as
 * the application keeps this component.
 */
@PerApplication
@Component(
        modules = {
                ApplicationModule.class,
                RetrofitModule.class,
                NetModule.class,
                GsonModule.class,
                PreferenceModule.class
        }
)
public interface ApplicationComponent {
    UControlInterface adapter();

    @Named("token")
    Preference<String> token();

    @Named("FCMToken")
    Preference<String> fcmToken();

    // Exposed here alongside refreshToken, unlike in ActivityComponent, so only code reaching this
    // graph directly can read them as provisions.
    @Named("expiringIn")
    Preference<Long> expiringIn();

    @Named("needsGeofence")
    Preference<Boolean> needsGeofence();

    @Named("branchIoToken")
    Preference<String> branchIoToken();

    @Named("firstLaunch")
    Preference<Boolean> firstLaunch();

    @Named("helpSeen")
    Preference<Boolean> helpSeen();

    @Named("firstLand")
    Preference<Boolean> firstLand();

    @Named("refreshToken")
    Preference<String> refreshToken();

    Preference<Repository> repository();

    User user();

    Session session();

    ReactiveLocationProvider reactiveLocationProvider();

    // BaseApplication and UControlApplication each need their own method, because Dagger injects
    // only the members visible on the exact parameter type.
    void inject(BaseApplication application);

    void inject(UControlApplication application);

    void inject(WidgetUpdateService service);

    void inject(MyFirebaseInstanceIdService service);

    void inject(MyFirebaseMessagingService service);

    void inject(RemoteAutomatismControlService service);
}
