/*
 * Assembles the one API adapter the app talks through. Three Retrofit instances, told apart only
 * by the names "api", "dispatcher" and "automatism", each create one service interface.
 * ProdAdapter then receives those services along with the production flag, the location provider
 * and the Application.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import it.dorrinor.bft.ucontrol.di.scope.PerApplication;
import it.dorrinor.bft.ucontrol.model.api.ProdAdapter;
import it.dorrinor.bft.ucontrol.model.api.RetrofitApiInterface;
import it.dorrinor.bft.ucontrol.model.api.RetrofitAutomatismInterface;
import it.dorrinor.bft.ucontrol.model.api.RetrofitDispatcherInterface;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Named;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import retrofit2.Retrofit;

@Module
public class NetModule {

    /**
     * ProdAdapter is returned whatever the production flag holds; the flag is only passed into it.
     * Since the three Retrofit parameters share a type, the Named qualifiers alone decide which
     * Retrofit backs which service interface.
     */
    @PerApplication
    @Provides
    UControlInterface providesUControlAdapter(@Named("api") Retrofit retrofitApi,
                                              @Named("dispatcher") Retrofit retrofitDispatcher,
                                              @Named("automatism") Retrofit retrofitAutomatism,
                                              @Named("production") boolean isProduction,
                                              ReactiveLocationProvider locationProvider,
                                              Application application) {
        return new ProdAdapter(retrofitApi.create(RetrofitApiInterface.class),
                retrofitDispatcher.create(RetrofitDispatcherInterface.class),
                retrofitAutomatism.create(RetrofitAutomatismInterface.class),
                isProduction,
                locationProvider,
                application);
    }

}
