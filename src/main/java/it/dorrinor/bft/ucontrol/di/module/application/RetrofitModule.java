/*
 * Configures HTTP access from the Application's string resources, its debuggable flag and a system
 * property. Logging and authentication interceptors feed one OkHttpClient with fixed timeouts.
 * Each Retrofit instance adds the scalars converter before the Gson one and uses the
 * RxThreadCallAdapter for return types. The api and dispatcher instances differ only in the string
 * resource they read for the base URL, and the automatism base URL comes from its own named
 * provider.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.google.gson.Gson;

import dagger.Provides;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.di.scope.PerApplication;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.AuthInterceptor;
import it.dorrinor.bft.ucontrol.model.api.RxThreadCallAdapter;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the HTTP stack. One OkHttpClient and one set of converters are shared by three Retrofit
 * instances, told apart by the qualifiers "api", "dispatcher" and "automatism"; the last one uses a
 * copy of the client without AuthInterceptor.
 */
@dagger.Module
public class RetrofitModule {

  /**
   * Read when the providers run, for the flags and the string resources, so the module needs a
   * non-null Application.
   */
  private Application mApplication;

  public RetrofitModule(Application application) {
    mApplication = application;
  }

  @Provides @PerApplication HttpLoggingInterceptor providesHttpLoggingInterceptor(){
    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
    // FLAG_DEBUGGABLE is one bit in the flags mask, so a non-zero result means a debuggable build;
    // such builds log full request and response bodies, and other builds log nothing.
    boolean debuggable = (mApplication.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    httpLoggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    return httpLoggingInterceptor;
  }

  @Provides @PerApplication AuthInterceptor providesAuthInterceptor(User user){
    return new AuthInterceptor(user);
  }

  @Provides @PerApplication GsonConverterFactory providesGsonFactory(Gson gson){
    return GsonConverterFactory.create(gson);
  }

  @Provides @PerApplication ScalarsConverterFactory providesScalarsFactory(){
    return ScalarsConverterFactory.create();
  }

  @Provides @PerApplication CallAdapter.Factory providesCallAdapterFactory(){
    return new RxThreadCallAdapter();
  }

  @Provides @PerApplication OkHttpClient providesOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor, AuthInterceptor authInterceptor){
    // Interceptors run in the order they are added, so the logging interceptor sees each request
    // after AuthInterceptor has handled it.
    OkHttpClient okHttpClient = new OkHttpClient()
                                    .newBuilder()
                                    .connectTimeout(10, TimeUnit.SECONDS)
                                    .readTimeout(30, TimeUnit.SECONDS)
                                    .addInterceptor(authInterceptor)
                                    .addInterceptor(httpLoggingInterceptor)
                                    .build();
    return okHttpClient;
  }

  @Provides @Named("api") @PerApplication Retrofit providesRetrofitApi(OkHttpClient okHttpClient, ScalarsConverterFactory scalarsConverterFactory, GsonConverterFactory gsonConverterFactory, CallAdapter.Factory callAdapterFactory){
    String url = mApplication.getString(R.string.base_api_url);
    // Converters are tried in order, so the scalars converter takes String and primitive bodies
    // before Gson, which would otherwise claim them as well.
    return new Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(url)
        .addConverterFactory(scalarsConverterFactory)
        .addConverterFactory(gsonConverterFactory)
        .addCallAdapterFactory(callAdapterFactory)
        .build();
  }


  @Provides @Named("dispatcher") @PerApplication Retrofit providesRetrofitDispatcher(OkHttpClient okHttpClient, ScalarsConverterFactory scalarsConverterFactory, GsonConverterFactory gsonConverterFactory, CallAdapter.Factory callAdapterFactory){
    String url = mApplication.getString(R.string.base_dispatcher_url);
    return new Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(url)
        .addConverterFactory(scalarsConverterFactory)
        .addConverterFactory(gsonConverterFactory)
        .addCallAdapterFactory(callAdapterFactory)
        .build();
  }

  @Provides @Named("automatism") @PerApplication Retrofit providesRetrofitAutomatism(OkHttpClient okHttpClient, ScalarsConverterFactory scalarsConverterFactory, GsonConverterFactory gsonConverterFactory, CallAdapter.Factory callAdapterFactory, @Named("baseAutomatismUrl") String baseAutomatismUrl){
    // The gate's own interface is plain HTTP on its access point, so the account token stays off it.
    OkHttpClient.Builder deviceClient = okHttpClient.newBuilder();
    // Removing through the iterator avoids a ConcurrentModificationException. It edits only the
    // new builder's interceptor list, so the shared client keeps AuthInterceptor, while this copy
    // keeps the logging interceptor and the timeouts.
    for (Iterator<Interceptor> i = deviceClient.interceptors().iterator(); i.hasNext(); )
      if (i.next() instanceof AuthInterceptor) i.remove();
    return new Retrofit.Builder()
        .client(deviceClient.build())
        .baseUrl(baseAutomatismUrl)
        .addConverterFactory(scalarsConverterFactory)
        .addConverterFactory(gsonConverterFactory)
        .addCallAdapterFactory(callAdapterFactory)
        .build();
  }

  @Provides @Named("baseAutomatismUrl") String providesBaseAutomatismUrl(){
    // A JVM system property named automatism.url overrides the base URL, and the built-in default
    // is returned when it is unset. Retrofit rejects a base URL that does not end in a slash, so
    // an override must keep one.
    return System.getProperty("automatism.url", "http://192.168.1.1/api/");
  }

}
