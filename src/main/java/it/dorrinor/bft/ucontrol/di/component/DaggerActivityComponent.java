/*
 * Wires the dependencies that the app's activities need by combining two modules with a parent
 * ApplicationComponent. A Builder collects an ActivityModule, a WifiModule and the parent
 * component, build() insists all three are present, and the constructor runs initialize once to
 * create every provider and members injector. Values owned by the parent are reached through small
 * Factory wrappers that ask the parent again on each get() and reject null. Values from the two
 * modules are wrapped in DoubleCheck, so each is made once per component and then reused. The
 * accessor methods read those providers, and each inject method hands an activity to its members
 * injector, which fills the activity from the same providers.
 */
package it.dorrinor.bft.ucontrol.di.component;

import android.app.Activity;

import com.f2prateek.rx.preferences.Preference;
import com.squareup.picasso.Picasso;
import com.trello.navi.NaviComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.app.activity.AdvancedParametersActivity;
import it.dorrinor.bft.ucontrol.app.activity.AdvancedParametersActivity_MembersInjector;
import it.dorrinor.bft.ucontrol.app.activity.ChangePasswordActivity;
import it.dorrinor.bft.ucontrol.app.activity.ChangePasswordActivity_MembersInjector;
import it.dorrinor.bft.ucontrol.app.activity.DetailActivity;
import it.dorrinor.bft.ucontrol.app.activity.DetailActivity_MembersInjector;
import it.dorrinor.bft.ucontrol.app.activity.ErrorNewAutomatismActivity;
import it.dorrinor.bft.ucontrol.app.activity.ErrorNewAutomatismActivity_MembersInjector;
import it.dorrinor.bft.ucontrol.app.activity.ForgotActivity;
import it.dorrinor.bft.ucontrol.app.activity.ForgotActivity_MembersInjector;
import it.dorrinor.bft.ucontrol.app.activity.InfoActivity;
import it.dorrinor.bft.ucontrol.app.activity.InfoActivity_MembersInjector;
import it.dorrinor.bft.ucontrol.app.activity.InstallerActivity;
import it.dorrinor.bft.ucontrol.app.activity.InstallerActivity_MembersInjector;
import it.dorrinor.bft.ucontrol.app.activity.LoginActivity;
import it.dorrinor.bft.ucontrol.app.activity.LoginActivity_MembersInjector;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity_MembersInjector;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.activity.NewAutomatismTutorialActivity;
import it.dorrinor.bft.ucontrol.app.activity.NewAutomatismTutorialActivity_MembersInjector;
import it.dorrinor.bft.ucontrol.app.activity.PairingActivity;
import it.dorrinor.bft.ucontrol.app.activity.PairingActivity_MembersInjector;
import it.dorrinor.bft.ucontrol.app.activity.PostActivity;
import it.dorrinor.bft.ucontrol.app.activity.PostActivity_MembersInjector;
import it.dorrinor.bft.ucontrol.app.activity.QuestionnaireActivity;
import it.dorrinor.bft.ucontrol.app.activity.QuestionnaireActivity_MembersInjector;
import it.dorrinor.bft.ucontrol.app.activity.RegisterActivity;
import it.dorrinor.bft.ucontrol.app.activity.RegisterActivity_MembersInjector;
import it.dorrinor.bft.ucontrol.app.activity.VideoActivity;
import it.dorrinor.bft.ucontrol.app.activity.WidgetActivationActivity;
import it.dorrinor.bft.ucontrol.app.activity.WidgetActivationActivity_MembersInjector;
import it.dorrinor.bft.ucontrol.di.module.activity.ActivityModule;
import it.dorrinor.bft.ucontrol.di.module.activity.ActivityModule_ProvidesActivityFactory;
import it.dorrinor.bft.ucontrol.di.module.activity.ActivityModule_ProvidesNaviComponentFactory;
import it.dorrinor.bft.ucontrol.di.module.activity.ActivityModule_ProvidesNavigationManagerFactory;
import it.dorrinor.bft.ucontrol.di.module.activity.ActivityModule_ProvidesPicassoFactory;
import it.dorrinor.bft.ucontrol.di.module.activity.WifiModule;
import it.dorrinor.bft.ucontrol.di.module.activity.WifiModule_ProvidesWifiScanManagerFactory;
import it.dorrinor.bft.ucontrol.model.Repository;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;
import it.dorrinor.bft.ucontrol.model.wifi.WifiScanInterface;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

/**
 * Instances can only come from Builder.build(), because the constructor is private and build() is
 * the sole caller.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Parent-backed providers hold no value of their own: every get() calls the parent component
   * again, so any caching is up to the parent.
   */
  private Provider<ReactiveLocationProvider> reactiveLocationProvider;

  /**
   * DoubleCheck-wrapped providers, like this one, build their value on the first get() and hand
   * back that same instance for the rest of this component's life.
   */
  private Provider<NaviComponent> providesNaviComponentProvider;

  private Provider<Session> sessionProvider;

  private Provider<NavigationManager> providesNavigationManagerProvider;

  private Provider<WifiScanInterface> providesWifiScanManagerProvider;

  private Provider<UControlInterface> adapterProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<User> userProvider;

  private Provider<Activity> providesActivityProvider;

  private Provider<Preference<Repository>> repositoryProvider;

  private Provider<Preference<String>> tokenProvider;

  private Provider<Preference<Boolean>> firstLaunchProvider;

  private Provider<Preference<Boolean>> firstLandProvider;

  private Provider<Preference<Boolean>> needsGeofenceProvider;

  private Provider<Preference<String>> branchIoTokenProvider;

  private Provider<Preference<String>> fcmTokenProvider;

  private Provider<Preference<Boolean>> helpSeenProvider;

  /**
   * One injector per activity type, created once in initialize and reused by every inject call for
   * that type.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private MembersInjector<PairingActivity> pairingActivityMembersInjector;

  private MembersInjector<DetailActivity> detailActivityMembersInjector;

  private MembersInjector<InfoActivity> infoActivityMembersInjector;

  private MembersInjector<NewAutomatismTutorialActivity>
      newAutomatismTutorialActivityMembersInjector;

  private MembersInjector<ErrorNewAutomatismActivity> errorNewAutomatismActivityMembersInjector;

  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

  private MembersInjector<ForgotActivity> forgotActivityMembersInjector;

  private MembersInjector<AdvancedParametersActivity> advancedParametersActivityMembersInjector;

  private MembersInjector<WidgetActivationActivity> widgetActivationActivityMembersInjector;

  private MembersInjector<InstallerActivity> installerActivityMembersInjector;

  private MembersInjector<PostActivity> postActivityMembersInjector;

  private MembersInjector<QuestionnaireActivity> questionnaireActivityMembersInjector;

  /**
   * By the time this runs, build() has checked that all three builder inputs are non-null, so
   * initialize reads them without further checks.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: sessionProvider is passed by value into the navigation
   * manager and wifi scan manager factories, so it must be assigned before them or they would
   * capture null. Every provider must likewise exist before the members injectors at the end are
   * created from them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous Factory copies the parent component into its own field when it is
    // constructed, so a later change to the builder does not affect this component.
    this.reactiveLocationProvider =
        new Factory<ReactiveLocationProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ReactiveLocationProvider get() {
            // A null from the parent becomes a NullPointerException carrying this message at
            // lookup time, instead of a null silently reaching an injected field.
            return Preconditions.checkNotNull(
                applicationComponent.reactiveLocationProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The first get() calls the module factory and caches the result; concurrent first calls are
    // guarded so only one NaviComponent is kept and all later calls return it.
    this.providesNaviComponentProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesNaviComponentFactory.create(builder.activityModule));

    // Unlike the module-backed providers, the session is not cached here: two get() calls make two
    // calls to the parent's session().
    this.sessionProvider =
        new Factory<Session>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Session get() {
            return Preconditions.checkNotNull(
                applicationComponent.session(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The factory receives the session provider, not a Session. With DoubleCheck around it, the
    // navigation manager is built at most once, using whatever session the parent returns at that
    // first call.
    this.providesNavigationManagerProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesNavigationManagerFactory.create(
                builder.activityModule, sessionProvider));

    // Same pattern as the navigation manager, but built from WifiModule, so the wifi scan manager
    // is also fixed to the session seen on its first use.
    this.providesWifiScanManagerProvider =
        DoubleCheck.provider(
            WifiModule_ProvidesWifiScanManagerFactory.create(
                builder.wifiModule, sessionProvider));

    // The adapter comes from the parent on each call; this component adds only the null check.
    this.adapterProvider =
        new Factory<UControlInterface>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public UControlInterface get() {
            return Preconditions.checkNotNull(
                applicationComponent.adapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // One Picasso instance per component, created lazily from ActivityModule on first request.
    this.providesPicassoProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesPicassoFactory.create(builder.activityModule));

    this.userProvider =
        new Factory<User>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public User get() {
            return Preconditions.checkNotNull(
                applicationComponent.user(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The Activity is likewise cached per component, so every consumer of this component sees the
    // same Activity object.
    this.providesActivityProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesActivityFactory.create(builder.activityModule));

    // From here to helpSeenProvider, every provider is a parent-backed Preference wrapper that
    // differs only in which parent method it calls and its element type.
    this.repositoryProvider =
        new Factory<Preference<Repository>>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Preference<Repository> get() {
            return Preconditions.checkNotNull(
                applicationComponent.repository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Two String preferences and four Boolean preferences share types, so only the field name and
    // the parent method it calls tell them apart.
    this.tokenProvider =
        new Factory<Preference<String>>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Preference<String> get() {
            return Preconditions.checkNotNull(
                applicationComponent.token(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.firstLaunchProvider =
        new Factory<Preference<Boolean>>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Preference<Boolean> get() {
            return Preconditions.checkNotNull(
                applicationComponent.firstLaunch(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.firstLandProvider =
        new Factory<Preference<Boolean>>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Preference<Boolean> get() {
            return Preconditions.checkNotNull(
                applicationComponent.firstLand(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.needsGeofenceProvider =
        new Factory<Preference<Boolean>>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Preference<Boolean> get() {
            return Preconditions.checkNotNull(
                applicationComponent.needsGeofence(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.branchIoTokenProvider =
        new Factory<Preference<String>>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Preference<String> get() {
            return Preconditions.checkNotNull(
                applicationComponent.branchIoToken(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.fcmTokenProvider =
        new Factory<Preference<String>>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Preference<String> get() {
            return Preconditions.checkNotNull(
                applicationComponent.fcmToken(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.helpSeenProvider =
        new Factory<Preference<Boolean>>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Preference<Boolean> get() {
            return Preconditions.checkNotNull(
                applicationComponent.helpSeen(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Arguments are matched by position to the injector's create method. Swapping two providers of
    // the same type, such as firstLandProvider and needsGeofenceProvider, which are both
    // Preference<Boolean>, would still compile but inject the wrong preference.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            providesNaviComponentProvider,
            providesNavigationManagerProvider,
            sessionProvider,
            userProvider,
            adapterProvider,
            branchIoTokenProvider,
            firstLandProvider,
            needsGeofenceProvider);

    // Login needs the first-launch preference on top of the three providers most screens share.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            providesNaviComponentProvider,
            providesNavigationManagerProvider,
            sessionProvider,
            firstLaunchProvider);

    // From here through InstallerActivity, each screen receives the same three providers: navi
    // component, navigation manager and session.
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(
            providesNaviComponentProvider, providesNavigationManagerProvider, sessionProvider);

    this.pairingActivityMembersInjector =
        PairingActivity_MembersInjector.create(
            providesNaviComponentProvider, providesNavigationManagerProvider, sessionProvider);

    this.detailActivityMembersInjector =
        DetailActivity_MembersInjector.create(
            providesNaviComponentProvider, providesNavigationManagerProvider, sessionProvider);

    this.infoActivityMembersInjector =
        InfoActivity_MembersInjector.create(
            providesNaviComponentProvider, providesNavigationManagerProvider, sessionProvider);

    this.newAutomatismTutorialActivityMembersInjector =
        NewAutomatismTutorialActivity_MembersInjector.create(
            providesNaviComponentProvider, providesNavigationManagerProvider, sessionProvider);

    this.errorNewAutomatismActivityMembersInjector =
        ErrorNewAutomatismActivity_MembersInjector.create(
            providesNaviComponentProvider, providesNavigationManagerProvider, sessionProvider);

    this.changePasswordActivityMembersInjector =
        ChangePasswordActivity_MembersInjector.create(
            providesNaviComponentProvider, providesNavigationManagerProvider, sessionProvider);

    this.forgotActivityMembersInjector =
        ForgotActivity_MembersInjector.create(
            providesNaviComponentProvider, providesNavigationManagerProvider, sessionProvider);

    this.advancedParametersActivityMembersInjector =
        AdvancedParametersActivity_MembersInjector.create(
            providesNaviComponentProvider, providesNavigationManagerProvider, sessionProvider);

    this.widgetActivationActivityMembersInjector =
        WidgetActivationActivity_MembersInjector.create(
            providesNaviComponentProvider, providesNavigationManagerProvider, sessionProvider);

    this.installerActivityMembersInjector =
        InstallerActivity_MembersInjector.create(
            providesNaviComponentProvider, providesNavigationManagerProvider, sessionProvider);

    // Post and questionnaire screens take the adapter in place of the navigation manager, again in
    // a fixed positional order.
    this.postActivityMembersInjector =
        PostActivity_MembersInjector.create(
            providesNaviComponentProvider, sessionProvider, adapterProvider);

    this.questionnaireActivityMembersInjector =
        QuestionnaireActivity_MembersInjector.create(
            providesNaviComponentProvider, sessionProvider, adapterProvider);
  }

  /**
   * Accessors let dependents reuse this component's bindings. For DoubleCheck-backed bindings,
   * repeated calls return one instance; for parent-backed bindings, each call reaches the parent.
   */
  @Override
  public ReactiveLocationProvider reactiveLocationProvider() {
    return reactiveLocationProvider.get();
  }

  @Override
  public NaviComponent naviComponent() {
    return providesNaviComponentProvider.get();
  }

  @Override
  public NavigationManager navigationManager() {
    // The first call here also triggers the session lookup, because the navigation manager factory
    // reads sessionProvider when it builds its value.
    return providesNavigationManagerProvider.get();
  }

  @Override
  public WifiScanInterface wifiScanManager() {
    // The wifi scan manager is shared by every caller of this component once it has been created.
    return providesWifiScanManagerProvider.get();
  }

  @Override
  public UControlInterface adapter() {
    return adapterProvider.get();
  }

  @Override
  public Picasso picasso() {
    return providesPicassoProvider.get();
  }

  @Override
  public Session session() {
    return sessionProvider.get();
  }

  @Override
  public User user() {
    return userProvider.get();
  }

  @Override
  public Activity activity() {
    // The Activity is fixed by ActivityModule, so this component belongs to the one Activity its
    // module was built with.
    return providesActivityProvider.get();
  }

  @Override
  public Preference<Repository> repository() {
    return repositoryProvider.get();
  }

  @Override
  public Preference<String> token() {
    return tokenProvider.get();
  }

  @Override
  public Preference<Boolean> firstLaunch() {
    return firstLaunchProvider.get();
  }

  @Override
  public Preference<Boolean> firstLand() {
    return firstLandProvider.get();
  }

  @Override
  public Preference<Boolean> needsGeofence() {
    return needsGeofenceProvider.get();
  }

  @Override
  public Preference<String> branchIoToken() {
    return branchIoTokenProvider.get();
  }

  @Override
  public Preference<String> fcmToken() {
    return fcmTokenProvider.get();
  }

  @Override
  public Preference<Boolean> helpSeen() {
    return helpSeenProvider.get();
  }

  /**
   * Fields are filled from the providers captured in initialize, so module-backed values are the
   * same instances the accessors return.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(PairingActivity pairingActivity) {
    pairingActivityMembersInjector.injectMembers(pairingActivity);
  }

  @Override
  public void inject(DetailActivity detailActivity) {
    detailActivityMembersInjector.injectMembers(detailActivity);
  }

  @Override
  public void inject(InfoActivity infoActivity) {
    infoActivityMembersInjector.injectMembers(infoActivity);
  }

  /**
   * VideoActivity has no injector field; the no-op injector leaves the activity untouched, and the
   * method exists only to satisfy the interface.
   */
  @Override
  public void inject(VideoActivity videoActivity) {
    MembersInjectors.<VideoActivity>noOp().injectMembers(videoActivity);
  }

  @Override
  public void inject(NewAutomatismTutorialActivity newAutomatismTutorialActivity) {
    newAutomatismTutorialActivityMembersInjector.injectMembers(newAutomatismTutorialActivity);
  }

  @Override
  public void inject(ErrorNewAutomatismActivity errorNewAutomatismActivity) {
    errorNewAutomatismActivityMembersInjector.injectMembers(errorNewAutomatismActivity);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    changePasswordActivityMembersInjector.injectMembers(changePasswordActivity);
  }

  @Override
  public void inject(ForgotActivity forgotActivity) {
    forgotActivityMembersInjector.injectMembers(forgotActivity);
  }

  @Override
  public void inject(AdvancedParametersActivity advancedParametersActivity) {
    advancedParametersActivityMembersInjector.injectMembers(advancedParametersActivity);
  }

  @Override
  public void inject(WidgetActivationActivity widgetActivationActivity) {
    widgetActivationActivityMembersInjector.injectMembers(widgetActivationActivity);
  }

  @Override
  public void inject(InstallerActivity installerActivity) {
    installerActivityMembersInjector.injectMembers(installerActivity);
  }

  /**
   * The post screen gets a fresh adapter lookup from the parent at injection time, not a value
   * cached by this component.
   */
  @Override
  public void inject(PostActivity postActivity) {
    postActivityMembersInjector.injectMembers(postActivity);
  }

  @Override
  public void inject(QuestionnaireActivity questionnaireActivity) {
    questionnaireActivityMembersInjector.injectMembers(questionnaireActivity);
  }

  /**
   * Collects the three required inputs. Setters may be called in any order and repeated, with the
   * last value winning; nothing is checked for completeness until build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private WifiModule wifiModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order, so the first missing input is reported. For example, with only
     * activityModule set, the exception names WifiModule's canonical class name, not
     * ApplicationComponent. Each call creates a new component with its own cached instances, so
     * building twice gives two independent sets of module values.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (wifiModule == null) {
        throw new IllegalStateException(WifiModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * A null argument fails here at once with a NullPointerException, not later in build();
     * returning this allows calls to be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same contract as activityModule: non-null, replaceable, chainable.
     */
    public Builder wifiModule(WifiModule wifiModule) {
      this.wifiModule = Preconditions.checkNotNull(wifiModule);
      return this;
    }

    /**
     * The parent component is only stored here; its methods are not called until a parent-backed
     * provider's get() runs.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
