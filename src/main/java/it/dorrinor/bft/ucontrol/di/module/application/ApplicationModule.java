/*
 * Binds the app-wide objects shared through dependency injection: the Application given to the
 * constructor, a new Session, a User built from the API adapter and three stored-token
 * preferences, a location provider, and a production flag. The Application must be passed in when
 * the module is created, since the Application binding, the location provider and the production
 * flag all read it. The User binding depends on names bound in PreferenceModule, and the
 * production flag is consumed by NetModule.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import android.app.Application;

import com.f2prateek.rx.preferences.Preference;

import dagger.Module;
import dagger.Provides;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.di.scope.PerApplication;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Named;
import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

@Module
public class ApplicationModule {

    private Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @PerApplication
    @Provides
    Application providesApplication() {
        return mApplication;
    }

    @PerApplication
    @Provides
    Session providesSession() {
        return new Session();
    }

    /**
     * The adapter goes to User as a Provider rather than an instance, so this call does not build
     * the UControlInterface. The three Named strings must match the qualifiers in
     * PreferenceModule, or the graph will not resolve.
     */
    @PerApplication
    @Provides
    User providesUser(Provider<UControlInterface> adapterProvider, @Named("token") Preference<String> tokenPreference, @Named("refreshToken") Preference<String> refreshTokenPreference, @Named("expiringIn") Preference<Long> expiringInPreference) {
        return new User(adapterProvider, tokenPreference, refreshTokenPreference, expiringInPreference);
    }

    @PerApplication
    @Provides
    ReactiveLocationProvider providesReactiveLocationProvider() {
        return new ReactiveLocationProvider(mApplication);
    }

    /**
     * The flag comes from the boolean resource R.bool.is_production, so it changes with resources
     * rather than code. NetModule receives it under the name "production".
     */
    @PerApplication
    @Provides
    @Named("production")
    boolean providesIsProduction() {
        return mApplication.getResources().getBoolean(R.bool.is_production);
    }

}
