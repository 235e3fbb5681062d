/*
 * Builds and holds one object graph for the application. The Builder collects module instances,
 * and initialize turns each module method into a provider whose inputs are other providers.
 * Preferences flow from a file name to SharedPreferences, then RxSharedPreferences, then typed
 * Preference objects. The token, refresh token and expiry preferences feed User, which feeds the
 * auth interceptor, the OkHttp client, three Retrofit instances and finally the UControlInterface
 * adapter. Most providers are wrapped in DoubleCheck, so each such object is built only when first
 * requested and is then shared by every accessor and inject method of that component instance.
 */
package it.dorrinor.bft.ucontrol.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.app.application.BaseApplication;
import it.dorrinor.bft.ucontrol.app.application.UControlApplication;
import it.dorrinor.bft.ucontrol.app.application.UControlApplication_MembersInjector;
import it.dorrinor.bft.ucontrol.app.service.MyFirebaseInstanceIdService;
import it.dorrinor.bft.ucontrol.app.service.MyFirebaseInstanceIdService_MembersInjector;
import it.dorrinor.bft.ucontrol.app.service.MyFirebaseMessagingService;
import it.dorrinor.bft.ucontrol.app.service.MyFirebaseMessagingService_MembersInjector;
import it.dorrinor.bft.ucontrol.app.service.RemoteAutomatismControlService;
import it.dorrinor.bft.ucontrol.app.service.RemoteAutomatismControlService_MembersInjector;
import it.dorrinor.bft.ucontrol.app.service.WidgetUpdateService;
import it.dorrinor.bft.ucontrol.app.service.WidgetUpdateService_MembersInjector;
import it.dorrinor.bft.ucontrol.di.module.application.ApplicationModule;
import it.dorrinor.bft.ucontrol.di.module.application.ApplicationModule_ProvidesApplicationFactory;
import it.dorrinor.bft.ucontrol.di.module.application.ApplicationModule_ProvidesIsProductionFactory;
import it.dorrinor.bft.ucontrol.di.module.application.ApplicationModule_ProvidesReactiveLocationProviderFactory;
import it.dorrinor.bft.ucontrol.di.module.application.ApplicationModule_ProvidesSessionFactory;
import it.dorrinor.bft.ucontrol.di.module.application.ApplicationModule_ProvidesUserFactory;
import it.dorrinor.bft.ucontrol.di.module.application.GsonModule;
import it.dorrinor.bft.ucontrol.di.module.application.GsonModule_ProvidesGsonBuilderFactory;
import it.dorrinor.bft.ucontrol.di.module.application.GsonModule_ProvidesGsonFactory;
import it.dorrinor.bft.ucontrol.di.module.application.GsonModule_ProvidesTypeAdapterFactoryFactory;
import it.dorrinor.bft.ucontrol.di.module.application.NetModule;
import it.dorrinor.bft.ucontrol.di.module.application.NetModule_ProvidesUControlAdapterFactory;
import it.dorrinor.bft.ucontrol.di.module.application.PreferenceModule;
import it.dorrinor.bft.ucontrol.di.module.application.PreferenceModule_ExpiringInFactory;
import it.dorrinor.bft.ucontrol.di.module.application.PreferenceModule_ProvidesBranchIoTokenFactory;
import it.dorrinor.bft.ucontrol.di.module.application.PreferenceModule_ProvidesFCMTokenFactory;
import it.dorrinor.bft.ucontrol.di.module.application.PreferenceModule_ProvidesFileNameFactory;
import it.dorrinor.bft.ucontrol.di.module.application.PreferenceModule_ProvidesFirstLandFactory;
import it.dorrinor.bft.ucontrol.di.module.application.PreferenceModule_ProvidesFirstLaunchFactory;
import it.dorrinor.bft.ucontrol.di.module.application.PreferenceModule_ProvidesHelpSeenFactory;
import it.dorrinor.bft.ucontrol.di.module.application.PreferenceModule_ProvidesNeedsGeofenceFactory;
import it.dorrinor.bft.ucontrol.di.module.application.PreferenceModule_ProvidesRefreshTokenFactory;
import it.dorrinor.bft.ucontrol.di.module.application.PreferenceModule_ProvidesRepositoryAdapterFactory;
import it.dorrinor.bft.ucontrol.di.module.application.PreferenceModule_ProvidesRepositoryFactory;
import it.dorrinor.bft.ucontrol.di.module.application.PreferenceModule_ProvidesRxSharedPreferencesFactory;
import it.dorrinor.bft.ucontrol.di.module.application.PreferenceModule_ProvidesSharedPreferencesFactory;
import it.dorrinor.bft.ucontrol.di.module.application.PreferenceModule_ProvidesTokenFactory;
import it.dorrinor.bft.ucontrol.di.module.application.RetrofitModule;
import it.dorrinor.bft.ucontrol.di.module.application.RetrofitModule_ProvidesAuthInterceptorFactory;
import it.dorrinor.bft.ucontrol.di.module.application.RetrofitModule_ProvidesBaseAutomatismUrlFactory;
import it.dorrinor.bft.ucontrol.di.module.application.RetrofitModule_ProvidesCallAdapterFactoryFactory;
import it.dorrinor.bft.ucontrol.di.module.application.RetrofitModule_ProvidesGsonFactoryFactory;
import it.dorrinor.bft.ucontrol.di.module.application.RetrofitModule_ProvidesHttpLoggingInterceptorFactory;
import it.dorrinor.bft.ucontrol.di.module.application.RetrofitModule_ProvidesOkHttpClientFactory;
import it.dorrinor.bft.ucontrol.di.module.application.RetrofitModule_ProvidesRetrofitApiFactory;
import it.dorrinor.bft.ucontrol.di.module.application.RetrofitModule_ProvidesRetrofitAutomatismFactory;
import it.dorrinor.bft.ucontrol.di.module.application.RetrofitModule_ProvidesRetrofitDispatcherFactory;
import it.dorrinor.bft.ucontrol.di.module.application.RetrofitModule_ProvidesScalarsFactoryFactory;
import it.dorrinor.bft.ucontrol.model.Repository;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.AuthInterceptor;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every field is written only inside initialize, which the constructor runs, so accessors and
   * injectors never see an unassigned field once Builder.build has returned.
   */
  private Provider<Application> providesApplicationProvider;

  private Provider<Boolean> providesIsProductionProvider;

  private Provider<ReactiveLocationProvider> providesReactiveLocationProvider;

  private Provider<String> providesFileNameProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<RxSharedPreferences> providesRxSharedPreferencesProvider;

  private Provider<Preference<String>> providesTokenProvider;

  private Provider<Preference<String>> providesRefreshTokenProvider;

  private Provider<Preference<Long>> expiringInProvider;

  /**
   * One Gson instance feeds both the Retrofit converter factory and the Repository preference
   * adapter, so both serialize with the same configuration.
   */
  private Provider<Gson> providesGsonProvider;

  private Provider<HttpLoggingInterceptor> providesHttpLoggingInterceptorProvider;

  private Provider<AuthInterceptor> providesAuthInterceptorProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<ScalarsConverterFactory> providesScalarsFactoryProvider;

  private Provider<GsonConverterFactory> providesGsonFactoryProvider;

  private Provider<CallAdapter.Factory> providesCallAdapterFactoryProvider;

  private Provider<Retrofit> providesRetrofitApiProvider;

  private Provider<Retrofit> providesRetrofitDispatcherProvider;

  /**
   * Unlike its neighbours, this provider is not wrapped in DoubleCheck, so each get() calls the
   * module method again.
   */
  private Provider<String> providesBaseAutomatismUrlProvider;

  private Provider<Retrofit> providesRetrofitAutomatismProvider;

  /**
   * Converts the stored Repository preference to and from text using the shared Gson, which is why
   * it is wired after the Gson provider.
   */
  private Provider<Repository.Adapter> providesRepositoryAdapterProvider;

  private Provider<User> providesUserProvider;

  /**
   * During initialize this first holds a DelegateFactory and is then reassigned to the cached
   * provider; everything that reads it later sees only the cached provider.
   */
  private Provider<UControlInterface> providesUControlAdapterProvider;

  private Provider<Preference<Repository>> providesRepositoryProvider;

  private Provider<Preference<Boolean>> providesFirstLaunchProvider;

  private Provider<Preference<Boolean>> providesFirstLandProvider;

  private Provider<Preference<Boolean>> providesNeedsGeofenceProvider;

  private Provider<Preference<String>> providesBranchIoTokenProvider;

  private Provider<Preference<String>> providesFCMTokenProvider;

  private Provider<Preference<Boolean>> providesHelpSeenProvider;

  private Provider<Session> providesSessionProvider;

  /**
   * Each injector is built from providers in initialize and copies their values into an already
   * constructed application or service object when the matching inject method runs.
   */
  private MembersInjector<UControlApplication> uControlApplicationMembersInjector;

  private MembersInjector<WidgetUpdateService> widgetUpdateServiceMembersInjector;

  private MembersInjector<RemoteAutomatismControlService>
      remoteAutomatismControlServiceMembersInjector;

  private MembersInjector<MyFirebaseInstanceIdService> myFirebaseInstanceIdServiceMembersInjector;

  private MembersInjector<MyFirebaseMessagingService> myFirebaseMessagingServiceMembersInjector;

  /**
   * Only Builder.build calls this, and only after the four required modules have been checked, so
   * initialize can read the builder's module fields without null checks.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; applicationModule, retrofitModule, preferenceModule and gsonModule
   * must each be set before build, while netModule may be left out.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires providers in dependency order: each factory captures the provider objects passed to
   * create, so a field passed before it is assigned would be captured as null. No get() is called
   * here, so no module method runs and nothing is built until an accessor or inject method first
   * asks for it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.providesReactiveLocationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesReactiveLocationProviderFactory.create(
                builder.applicationModule));

    this.providesHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvidesHttpLoggingInterceptorFactory.create(builder.retrofitModule));

    // The file name provider is passed on as a provider, so the name is read only when
    // SharedPreferences is first requested, not at this point.
    this.providesFileNameProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidesFileNameFactory.create(builder.preferenceModule));

    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidesSharedPreferencesFactory.create(
                builder.preferenceModule, providesFileNameProvider));

    // All typed preferences below share this single cached RxSharedPreferences, which wraps the
    // one cached SharedPreferences.
    this.providesRxSharedPreferencesProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidesRxSharedPreferencesFactory.create(
                builder.preferenceModule, providesSharedPreferencesProvider));

    // Token, refresh token and expiry are three separate cached Preference objects that all read
    // from the same RxSharedPreferences.
    this.providesTokenProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidesTokenFactory.create(
                builder.preferenceModule, providesRxSharedPreferencesProvider));

    this.providesRefreshTokenProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidesRefreshTokenFactory.create(
                builder.preferenceModule, providesRxSharedPreferencesProvider));

    this.expiringInProvider =
        DoubleCheck.provider(
            PreferenceModule_ExpiringInFactory.create(
                builder.preferenceModule, providesRxSharedPreferencesProvider));

    // The adapter depends on the user (through the auth interceptor) and the user on the adapter,
    // so a delegate stands in for the adapter until it is built.
    this.providesUControlAdapterProvider = new DelegateFactory<>();

    // Receives the DelegateFactory now held in the adapter field, not the real adapter provider;
    // the factory keeps that reference even after the field is reassigned.
    this.providesUserProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesUserFactory.create(
                builder.applicationModule,
                providesUControlAdapterProvider,
                providesTokenProvider,
                providesRefreshTokenProvider,
                expiringInProvider));

    // The interceptor needs User, so building the OkHttp client also builds User and, through it,
    // the token, refresh token and expiry preferences.
    this.providesAuthInterceptorProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvidesAuthInterceptorFactory.create(
                builder.retrofitModule, providesUserProvider));

    // All three Retrofit instances below share this one cached client, so the logging and auth
    // interceptors apply to every request any of them sends.
    this.providesOkHttpClientProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvidesOkHttpClientFactory.create(
                builder.retrofitModule,
                providesHttpLoggingInterceptorProvider,
                providesAuthInterceptorProvider));

    // Scalars, Gson and call adapter factories are each built once and shared by the three
    // Retrofit instances.
    this.providesScalarsFactoryProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvidesScalarsFactoryFactory.create(builder.retrofitModule));

    // GsonBuilder and TypeAdapterFactory are kept in locals rather than fields because only the
    // Gson provider uses them; DoubleCheck still caches each one.
    Provider<GsonBuilder> providesGsonBuilderProvider =
        DoubleCheck.provider(
            GsonModule_ProvidesGsonBuilderFactory.create(builder.gsonModule));

    Provider<TypeAdapterFactory> providesTypeAdapterFactoryProvider =
        DoubleCheck.provider(
            GsonModule_ProvidesTypeAdapterFactoryFactory.create(builder.gsonModule));

    // Gson is built from the cached GsonBuilder and TypeAdapterFactory the first time anything
    // requests it.
    this.providesGsonProvider =
        DoubleCheck.provider(
            GsonModule_ProvidesGsonFactory.create(
                builder.gsonModule, providesGsonBuilderProvider, providesTypeAdapterFactoryProvider));

    this.providesGsonFactoryProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvidesGsonFactoryFactory.create(
                builder.retrofitModule, providesGsonProvider));

    this.providesCallAdapterFactoryProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvidesCallAdapterFactoryFactory.create(builder.retrofitModule));

    // The API and dispatcher Retrofit instances receive identical inputs; any difference between
    // them comes from the module methods.
    this.providesRetrofitApiProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvidesRetrofitApiFactory.create(
                builder.retrofitModule,
                providesOkHttpClientProvider,
                providesScalarsFactoryProvider,
                providesGsonFactoryProvider,
                providesCallAdapterFactoryProvider));

    this.providesRetrofitDispatcherProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvidesRetrofitDispatcherFactory.create(
                builder.retrofitModule,
                providesOkHttpClientProvider,
                providesScalarsFactoryProvider,
                providesGsonFactoryProvider,
                providesCallAdapterFactoryProvider));

    // Since the only consumer here is the cached automatism Retrofit, the base URL is in practice
    // read once, when that Retrofit is first built.
    this.providesBaseAutomatismUrlProvider =
        RetrofitModule_ProvidesBaseAutomatismUrlFactory.create(builder.retrofitModule);

    // Takes the same four shared inputs as the other two Retrofit instances plus the base URL
    // provider.
    this.providesRetrofitAutomatismProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvidesRetrofitAutomatismFactory.create(
                builder.retrofitModule,
                providesOkHttpClientProvider,
                providesScalarsFactoryProvider,
                providesGsonFactoryProvider,
                providesCallAdapterFactoryProvider,
                providesBaseAutomatismUrlProvider));

    this.providesIsProductionProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesIsProductionFactory.create(builder.applicationModule));

    this.providesApplicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesApplicationFactory.create(builder.applicationModule));

    // The cast holds because the field still contains the DelegateFactory stored above; once the
    // next statement reassigns the field, this local is the only remaining handle on it here.
    DelegateFactory<UControlInterface> providesUControlAdapterDelegate =
        (DelegateFactory<UControlInterface>) providesUControlAdapterProvider;

    // The real adapter provider is cached, so the API, dispatcher and automatism Retrofit
    // instances, the production flag, the location provider and the Application are resolved once
    // when the adapter is first requested.
    this.providesUControlAdapterProvider =
        DoubleCheck.provider(
            NetModule_ProvidesUControlAdapterFactory.create(
                builder.netModule,
                providesRetrofitApiProvider,
                providesRetrofitDispatcherProvider,
                providesRetrofitAutomatismProvider,
                providesIsProductionProvider,
                providesReactiveLocationProvider,
                providesApplicationProvider));

    // Must run before any get() on the delegate. Afterward, a get() on the delegate held by User
    // forwards to the cached provider, so User and adapter() obtain the same UControlInterface
    // instance rather than two.
    providesUControlAdapterDelegate.setDelegatedProvider(providesUControlAdapterProvider);

    // Session takes only the application module, so requesting it never builds the preference or
    // network chains.
    this.providesSessionProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesSessionFactory.create(builder.applicationModule));

    this.providesRepositoryAdapterProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidesRepositoryAdapterFactory.create(
                builder.preferenceModule, providesGsonProvider));

    // Requesting the repository preference builds Gson and RxSharedPreferences but none of the
    // network objects.
    this.providesRepositoryProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidesRepositoryFactory.create(
                builder.preferenceModule,
                providesRxSharedPreferencesProvider,
                providesRepositoryAdapterProvider));

    // These flag and token preferences depend only on RxSharedPreferences, so reading any of them
    // builds just the preference chain.
    this.providesFirstLaunchProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidesFirstLaunchFactory.create(
                builder.preferenceModule, providesRxSharedPreferencesProvider));

    this.providesFirstLandProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidesFirstLandFactory.create(
                builder.preferenceModule, providesRxSharedPreferencesProvider));

    this.providesNeedsGeofenceProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidesNeedsGeofenceFactory.create(
                builder.preferenceModule, providesRxSharedPreferencesProvider));

    this.providesBranchIoTokenProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidesBranchIoTokenFactory.create(
                builder.preferenceModule, providesRxSharedPreferencesProvider));

    this.providesFCMTokenProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidesFCMTokenFactory.create(
                builder.preferenceModule, providesRxSharedPreferencesProvider));

    this.providesHelpSeenProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidesHelpSeenFactory.create(
                builder.preferenceModule, providesRxSharedPreferencesProvider));

    // These injectors are created after the adapter field was reassigned, so they hold the cached
    // adapter provider directly, not the delegate.
    this.uControlApplicationMembersInjector =
        UControlApplication_MembersInjector.create(
            providesUControlAdapterProvider, providesUserProvider);

    this.widgetUpdateServiceMembersInjector =
        WidgetUpdateService_MembersInjector.create(providesUControlAdapterProvider);

    this.remoteAutomatismControlServiceMembersInjector =
        RemoteAutomatismControlService_MembersInjector.create(providesUControlAdapterProvider);

    // The instance-ID service receives only the FCM token preference; the messaging service below
    // receives the auth token preference and the session.
    this.myFirebaseInstanceIdServiceMembersInjector =
        MyFirebaseInstanceIdService_MembersInjector.create(providesFCMTokenProvider);

    this.myFirebaseMessagingServiceMembersInjector =
        MyFirebaseMessagingService_MembersInjector.create(providesTokenProvider, providesSessionProvider);
  }

  /**
   * Each accessor returns the instance cached by its provider, so repeated calls on one component
   * return the same object.
   */
  @Override
  public ReactiveLocationProvider reactiveLocationProvider() {
    return providesReactiveLocationProvider.get();
  }

  /**
   * The first call builds the whole network chain: Gson, converters, the OkHttp client with its
   * interceptors, User with its preferences, all three Retrofit instances and the location
   * provider.
   */
  @Override
  public UControlInterface adapter() {
    return providesUControlAdapterProvider.get();
  }

  @Override
  public Session session() {
    return providesSessionProvider.get();
  }

  @Override
  public User user() {
    return providesUserProvider.get();
  }

  /**
   * Returns one shared Preference wrapper; the stored value itself is read through that
   * Preference, not cached here.
   */
  @Override
  public Preference<Repository> repository() {
    return providesRepositoryProvider.get();
  }

  /**
   * Returns the same Preference object that User and the messaging service receive, so a value set
   * through any one of them is visible to the others.
   */
  @Override
  public Preference<String> token() {
    return providesTokenProvider.get();
  }

  @Override
  public Preference<String> refreshToken() {
    return providesRefreshTokenProvider.get();
  }

  @Override
  public Preference<Long> expiringIn() {
    return expiringInProvider.get();
  }

  @Override
  public Preference<Boolean> firstLaunch() {
    return providesFirstLaunchProvider.get();
  }

  @Override
  public Preference<Boolean> firstLand() {
    return providesFirstLandProvider.get();
  }

  @Override
  public Preference<Boolean> needsGeofence() {
    return providesNeedsGeofenceProvider.get();
  }

  @Override
  public Preference<String> branchIoToken() {
    return providesBranchIoTokenProvider.get();
  }

  @Override
  public Preference<String> fcmToken() {
    return providesFCMTokenProvider.get();
  }

  @Override
  public Preference<Boolean> helpSeen() {
    return providesHelpSeenProvider.get();
  }

  /**
   * Uses a no-op injector, so this call leaves the BaseApplication's fields unchanged.
   */
  @Override
  public void inject(BaseApplication base) {
    MembersInjectors.<BaseApplication>noOp().injectMembers(base);
  }

  /**
   * Copies the cached adapter and User into the application; calling it again copies the same
   * instances.
   */
  @Override
  public void inject(UControlApplication uControlApplication) {
    uControlApplicationMembersInjector.injectMembers(uControlApplication);
  }

  /**
   * The widget and remote-control services receive the same cached adapter instance that adapter()
   * returns.
   */
  @Override
  public void inject(WidgetUpdateService widgetUpdateService) {
    widgetUpdateServiceMembersInjector.injectMembers(widgetUpdateService);
  }

  @Override
  public void inject(RemoteAutomatismControlService remoteAutomatismControlService) {
    remoteAutomatismControlServiceMembersInjector.injectMembers(remoteAutomatismControlService);
  }

  @Override
  public void inject(MyFirebaseInstanceIdService myFirebaseInstanceIdService) {
    myFirebaseInstanceIdServiceMembersInjector.injectMembers(myFirebaseInstanceIdService);
  }

  @Override
  public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
    myFirebaseMessagingServiceMembersInjector.injectMembers(myFirebaseMessagingService);
  }

  /**
   * Collects the module instances needed by initialize; the component reads them only while it is
   * being constructed.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private RetrofitModule retrofitModule;

    private PreferenceModule preferenceModule;

    private GsonModule gsonModule;

    private NetModule netModule;

    private Builder() {}

    /**
     * Checks the required modules in a fixed order and reports only the first one missing, e.g.
     * with neither retrofitModule nor gsonModule set, the message names RetrofitModule. Each call
     * returns a new component with its own caches, though components built from one Builder share
     * the same module objects.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (retrofitModule == null) {
        throw new IllegalStateException(RetrofitModule.class.getCanonicalName() + " must be set");
      }
      if (preferenceModule == null) {
        throw new IllegalStateException(PreferenceModule.class.getCanonicalName() + " must be set");
      }
      if (gsonModule == null) {
        throw new IllegalStateException(GsonModule.class.getCanonicalName() + " must be set");
      }
      // NetModule is the one module with a fallback: when it is not set, a new instance is created
      // with its no-argument constructor.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Passing null fails immediately in checkNotNull, not later in build; calling a setter twice
     * keeps only the last module passed.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder preferenceModule(PreferenceModule preferenceModule) {
      this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
      return this;
    }
  }
}
