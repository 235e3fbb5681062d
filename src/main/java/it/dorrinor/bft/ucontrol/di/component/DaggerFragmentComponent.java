/*
 * Fills the injected members of the app's fragments, list adapters and one view holder. Each
 * inject method passes its target to a matching MembersInjector, which reads from a fixed set of
 * providers. Those providers come from two sources fixed at build time. Anonymous Factory objects
 * forward to ActivityComponent accessors on every get. DoubleCheck wrappers around FragmentModule
 * factories build each list adapter once per component. Builder collects both sources and build
 * rejects a missing one; the private constructor then runs initialize once, so every provider and
 * injector exists before any inject call can reach it.
 */
package it.dorrinor.bft.ucontrol.di.component;

import android.app.Activity;

import com.f2prateek.rx.preferences.Preference;
import com.squareup.picasso.Picasso;
import com.trello.navi.NaviComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.adapter.AutomatismActionListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.AutomatismActionListAdapter_MembersInjector;
import it.dorrinor.bft.ucontrol.app.adapter.AutomatismEasyListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.AutomatismEasyListAdapter_MembersInjector;
import it.dorrinor.bft.ucontrol.app.adapter.AutomatismListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.AutomatismListAdapter_MembersInjector;
import it.dorrinor.bft.ucontrol.app.adapter.CircleListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.CircleListAdapter_MembersInjector;
import it.dorrinor.bft.ucontrol.app.adapter.CircleShareListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.CircleShareListAdapter_MembersInjector;
import it.dorrinor.bft.ucontrol.app.adapter.CircleSubjectListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.CircleSubjectListAdapter_MembersInjector;
import it.dorrinor.bft.ucontrol.app.adapter.FaqListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.FaqListAdapter_MembersInjector;
import it.dorrinor.bft.ucontrol.app.adapter.ScenarioListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.ScenarioListAdapter_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.AdvancedParametersFragment;
import it.dorrinor.bft.ucontrol.app.fragment.AdvancedParametersFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.AutomatismFragment;
import it.dorrinor.bft.ucontrol.app.fragment.AutomatismFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.AutomatismListFragment;
import it.dorrinor.bft.ucontrol.app.fragment.AutomatismListFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.AutomatismV2Fragment;
import it.dorrinor.bft.ucontrol.app.fragment.AutomatismV2Fragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.ChangePasswordFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ChangePasswordFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.CheckPasswordForAdvancedParametersDialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.CheckPasswordForAdvancedParametersDialogFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.CheckPasswordForAutomatismTransferDialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.CheckPasswordForAutomatismTransferDialogFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.CircleFragment;
import it.dorrinor.bft.ucontrol.app.fragment.CircleFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.CircleListFragment;
import it.dorrinor.bft.ucontrol.app.fragment.CircleListFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.CircleNewFragment;
import it.dorrinor.bft.ucontrol.app.fragment.CircleNewFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.ConfigFlowFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ConfigFlowFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.ConfirmDeleteCircleSubjectDialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ConfirmDeleteCircleSubjectDialogFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.ConfirmOperationDialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ConfirmOperationDialogFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.DeleteCircleDialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.DeleteCircleDialogFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.DeleteScenarioDialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.DeleteScenarioDialogFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.ErrorNewAutomatismFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ErrorNewAutomatismFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.EulaFragment;
import it.dorrinor.bft.ucontrol.app.fragment.EulaFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.ForgotFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ForgotFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.HourGlassFragment;
import it.dorrinor.bft.ucontrol.app.fragment.HourGlassFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.ImagePickerDialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ImagePickerDialogFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.ImagePickerV2DialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ImagePickerV2DialogFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.InfoFragment;
import it.dorrinor.bft.ucontrol.app.fragment.InfoFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.InstallerFragment;
import it.dorrinor.bft.ucontrol.app.fragment.InstallerFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.LoginFragment;
import it.dorrinor.bft.ucontrol.app.fragment.LoginFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.NewAutomatismTutorialFragment;
import it.dorrinor.bft.ucontrol.app.fragment.NewAutomatismTutorialFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.PairingFailFragment;
import it.dorrinor.bft.ucontrol.app.fragment.PairingFailFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.PairingPushSuccessFragment;
import it.dorrinor.bft.ucontrol.app.fragment.PairingPushSuccessFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.PairingStep0Fragment;
import it.dorrinor.bft.ucontrol.app.fragment.PairingStep0Fragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.PairingStep1Fragment;
import it.dorrinor.bft.ucontrol.app.fragment.PairingStep1Fragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.PairingStep2Fragment;
import it.dorrinor.bft.ucontrol.app.fragment.PairingStep2Fragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.PairingStep3Fragment;
import it.dorrinor.bft.ucontrol.app.fragment.PairingStep3Fragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.PairingSuccessFragment;
import it.dorrinor.bft.ucontrol.app.fragment.PairingSuccessFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.PostSplash2Fragment;
import it.dorrinor.bft.ucontrol.app.fragment.PostSplash2Fragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.PostSplashFragment;
import it.dorrinor.bft.ucontrol.app.fragment.PostSplashFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.ProfileEditFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ProfileEditFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.ProfileEditV2Fragment;
import it.dorrinor.bft.ucontrol.app.fragment.ProfileEditV2Fragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.ProfileFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ProfileFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.ProfileV2Fragment;
import it.dorrinor.bft.ucontrol.app.fragment.ProfileV2Fragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.RegisterFragment;
import it.dorrinor.bft.ucontrol.app.fragment.RegisterFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.ScenarioFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ScenarioFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.ScenarioListFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ScenarioListFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.TutorialDialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.TutorialDialogFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.WidgetActivationFragment;
import it.dorrinor.bft.ucontrol.app.fragment.WidgetActivationFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.fragment.WipDialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.WipDialogFragment_MembersInjector;
import it.dorrinor.bft.ucontrol.app.holder.AutomatismHolder;
import it.dorrinor.bft.ucontrol.app.holder.AutomatismHolder_MembersInjector;
import it.dorrinor.bft.ucontrol.di.module.fragment.FragmentModule;
import it.dorrinor.bft.ucontrol.di.module.fragment.FragmentModule_ProvidesAutomatismActionListAdapterFactory;
import it.dorrinor.bft.ucontrol.di.module.fragment.FragmentModule_ProvidesAutomatismEasyListAdapterFactory;
import it.dorrinor.bft.ucontrol.di.module.fragment.FragmentModule_ProvidesAutomatismListAdapterFactory;
import it.dorrinor.bft.ucontrol.di.module.fragment.FragmentModule_ProvidesCircleListAdapterFactory;
import it.dorrinor.bft.ucontrol.di.module.fragment.FragmentModule_ProvidesCircleShareListAdapterFactory;
import it.dorrinor.bft.ucontrol.di.module.fragment.FragmentModule_ProvidesFaqListAdapterFactory;
import it.dorrinor.bft.ucontrol.di.module.fragment.FragmentModule_ProvidesScenarioListAdapterFactory;
import it.dorrinor.bft.ucontrol.di.module.fragment.FragmentModule_ProvidesSubjectListAdapterFactory;
import it.dorrinor.bft.ucontrol.model.Repository;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;
import it.dorrinor.bft.ucontrol.model.wifi.WifiScanInterface;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build. Every field below is assigned exactly once inside
 * initialize and is only read afterwards by the inject methods, so the wiring of a component never
 * changes after construction.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Supplies the NaviComponent from ActivityComponent.naviComponent(). Every fragment injector
   * receives it, as do the subject-list adapter and holder injectors, so changing how it is
   * obtained affects almost every injected screen.
   */
  private Provider<NaviComponent> naviComponentProvider;

  /**
   * Navigation manager taken from ActivityComponent. It is the only provider passed to every
   * injector in this class, fragments, adapters and holder alike.
   */
  private Provider<NavigationManager> navigationManagerProvider;

  /**
   * Despite its name, this supplies the UControlInterface returned by ActivityComponent.adapter(),
   * not one of the list adapters below. Injectors that need both, such as the automatism list
   * fragment's, take them as separate arguments of different types.
   */
  private Provider<UControlInterface> adapterProvider;

  /**
   * Repository preference from ActivityComponent.repository(); only the WIP dialog and tutorial
   * dialog injectors receive it.
   */
  private Provider<Preference<Repository>> repositoryProvider;

  private MembersInjector<WipDialogFragment> wipDialogFragmentMembersInjector;

  private Provider<Picasso> picassoProvider;

  private Provider<Session> sessionProvider;

  private Provider<User> userProvider;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private Provider<Activity> activityProvider;

  /**
   * Has the same type as branchIoTokenProvider below, Provider<Preference<String>>. In any create
   * call that takes both, only argument position tells them apart, and a swap would still compile
   * while wiring the wrong preference.
   */
  private Provider<Preference<String>> fcmTokenProvider;

  /**
   * Passed to a single injector, the login fragment's, where it follows fcmTokenProvider in the
   * argument list.
   */
  private Provider<Preference<String>> branchIoTokenProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

  /**
   * Memoized through DoubleCheck, so each component hands the same AutomatismListAdapter instance
   * to every AutomatismListFragment it injects.
   */
  private Provider<AutomatismListAdapter> providesAutomatismListAdapterProvider;

  private MembersInjector<AutomatismListFragment> automatismListFragmentMembersInjector;

  private Provider<ScenarioListAdapter> providesScenarioListAdapterProvider;

  private MembersInjector<ScenarioListFragment> scenarioListFragmentMembersInjector;

  private Provider<CircleListAdapter> providesCircleListAdapterProvider;

  private MembersInjector<CircleListFragment> circleListFragmentMembersInjector;

  private MembersInjector<PairingStep0Fragment> pairingStep0FragmentMembersInjector;

  private MembersInjector<PairingStep1Fragment> pairingStep1FragmentMembersInjector;

  private MembersInjector<PairingStep2Fragment> pairingStep2FragmentMembersInjector;

  private MembersInjector<PairingStep3Fragment> pairingStep3FragmentMembersInjector;

  private MembersInjector<PairingSuccessFragment> pairingSuccessFragmentMembersInjector;

  private MembersInjector<PairingPushSuccessFragment> pairingPushSuccessFragmentMembersInjector;

  private MembersInjector<AutomatismFragment> automatismFragmentMembersInjector;

  private Provider<AutomatismActionListAdapter> providesAutomatismActionListAdapterProvider;

  private Provider<CircleShareListAdapter> providesCircleShareListAdapterProvider;

  private MembersInjector<ScenarioFragment> scenarioFragmentMembersInjector;

  /**
   * Shared by two injectors, the circle fragment's and the AutomatismV2 fragment's. Because the
   * provider is memoized, both kinds of fragment injected from one component receive the same
   * CircleSubjectListAdapter instance.
   */
  private Provider<CircleSubjectListAdapter> providesSubjectListAdapterProvider;

  private MembersInjector<CircleFragment> circleFragmentMembersInjector;

  private MembersInjector<ProfileEditFragment> profileEditFragmentMembersInjector;

  private MembersInjector<CircleNewFragment> circleNewFragmentMembersInjector;

  private Provider<FaqListAdapter> providesFaqListAdapterProvider;

  private MembersInjector<InfoFragment> infoFragmentMembersInjector;

  /**
   * Has the same type as helpSeenProvider, Provider<Preference<Boolean>>, so the compiler cannot
   * catch one passed where the other belongs. This one goes only to the two post-splash injectors.
   */
  private Provider<Preference<Boolean>> firstLaunchProvider;

  private MembersInjector<PostSplashFragment> postSplashFragmentMembersInjector;

  private MembersInjector<PostSplash2Fragment> postSplash2FragmentMembersInjector;

  private MembersInjector<ChangePasswordFragment> changePasswordFragmentMembersInjector;

  private MembersInjector<ImagePickerDialogFragment> imagePickerDialogFragmentMembersInjector;

  private MembersInjector<CheckPasswordForAdvancedParametersDialogFragment>
      checkPasswordForAdvancedParametersDialogFragmentMembersInjector;

  private MembersInjector<CheckPasswordForAutomatismTransferDialogFragment>
      checkPasswordForAutomatismTransferDialogFragmentMembersInjector;

  private MembersInjector<AdvancedParametersFragment> advancedParametersFragmentMembersInjector;

  /**
   * WifiScanInterface from ActivityComponent.wifiScanManager(). Only the confirm-operation,
   * hourglass and config-flow injectors receive it.
   */
  private Provider<WifiScanInterface> wifiScanManagerProvider;

  private MembersInjector<ConfirmOperationDialogFragment>
      confirmOperationDialogFragmentMembersInjector;

  private MembersInjector<HourGlassFragment> hourGlassFragmentMembersInjector;

  private MembersInjector<ConfigFlowFragment> configFlowFragmentMembersInjector;

  private MembersInjector<ErrorNewAutomatismFragment> errorNewAutomatismFragmentMembersInjector;

  private MembersInjector<NewAutomatismTutorialFragment>
      newAutomatismTutorialFragmentMembersInjector;

  private MembersInjector<DeleteScenarioDialogFragment> deleteScenarioDialogFragmentMembersInjector;

  private MembersInjector<DeleteCircleDialogFragment> deleteCircleDialogFragmentMembersInjector;

  private MembersInjector<ConfirmDeleteCircleSubjectDialogFragment>
      confirmDeleteCircleSubjectDialogFragmentMembersInjector;

  private MembersInjector<PairingFailFragment> pairingFailFragmentMembersInjector;

  private MembersInjector<ForgotFragment> forgotFragmentMembersInjector;

  private MembersInjector<ProfileV2Fragment> profileV2FragmentMembersInjector;

  private MembersInjector<ProfileEditV2Fragment> profileEditV2FragmentMembersInjector;

  private MembersInjector<ImagePickerV2DialogFragment> imagePickerV2DialogFragmentMembersInjector;

  private Provider<AutomatismEasyListAdapter> providesAutomatismEasyListAdapterProvider;

  private MembersInjector<WidgetActivationFragment> widgetActivationFragmentMembersInjector;

  private MembersInjector<AutomatismV2Fragment> automatismV2FragmentMembersInjector;

  private MembersInjector<InstallerFragment> installerFragmentMembersInjector;

  /**
   * Provider whose value is this component itself. Only the automatism list adapter injector
   * receives it, so that adapter can hold the component.
   */
  private Provider<FragmentComponent> fragmentComponentProvider;

  private MembersInjector<AutomatismListAdapter> automatismListAdapterMembersInjector;

  private MembersInjector<ScenarioListAdapter> scenarioListAdapterMembersInjector;

  private MembersInjector<CircleListAdapter> circleListAdapterMembersInjector;

  private MembersInjector<CircleSubjectListAdapter> circleSubjectListAdapterMembersInjector;

  private MembersInjector<CircleShareListAdapter> circleShareListAdapterMembersInjector;

  private MembersInjector<AutomatismActionListAdapter> automatismActionListAdapterMembersInjector;

  private MembersInjector<AutomatismEasyListAdapter> automatismEasyListAdapterMembersInjector;

  private MembersInjector<FaqListAdapter> faqListAdapterMembersInjector;

  /**
   * Goes only to the AutomatismHolder injector; it is the second boolean preference, besides
   * firstLaunchProvider.
   */
  private Provider<Preference<Boolean>> helpSeenProvider;

  private MembersInjector<AutomatismHolder> automatismHolderMembersInjector;

  private MembersInjector<TutorialDialogFragment> tutorialDialogFragmentMembersInjector;

  private MembersInjector<EulaFragment> eulaFragmentMembersInjector;

  /**
   * Private so a component can exist only after Builder.build has checked both inputs. The builder
   * is read only during this call; after it returns, the component keeps what initialize copied
   * out of it.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must set both inputs before build, for example
   * builder().fragmentModule(module).activityComponent(component).build(). Leaving either out
   * makes build throw IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each create call receives whatever provider objects the fields
   * hold at that moment, so a provider must be assigned above every injector that uses it; moving
   * an injector above one of its providers would hand it null. The anonymous factories consult
   * ActivityComponent only inside get(), not while being created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous Factory copies builder.activityComponent into its own final field when
    // created, so later changes to the builder cannot reach this component. get() calls the
    // accessor anew on every request without caching, and Preconditions.checkNotNull turns a null
    // result into a NullPointerException carrying the message shown.
    this.naviComponentProvider =
        new Factory<NaviComponent>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public NaviComponent get() {
            return Preconditions.checkNotNull(
                activityComponent.naviComponent(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built with the same pattern as the navi factory above. The accessor is called once per
    // get(), so each injection of a fragment asks ActivityComponent again.
    this.navigationManagerProvider =
        new Factory<NavigationManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public NavigationManager get() {
            return Preconditions.checkNotNull(
                activityComponent.navigationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The accessor is named adapter() but returns the UControlInterface stored in adapterProvider.
    this.adapterProvider =
        new Factory<UControlInterface>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UControlInterface get() {
            return Preconditions.checkNotNull(
                activityComponent.adapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The value is a Preference<Repository> wrapper, not the repository itself; injected fragments
    // receive the preference object.
    this.repositoryProvider =
        new Factory<Preference<Repository>>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Preference<Repository> get() {
            return Preconditions.checkNotNull(
                activityComponent.repository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The arguments must follow the order declared by WipDialogFragment_MembersInjector.create.
    // Here all four types differ, so a misordering would fail to compile rather than miswire.
    this.wipDialogFragmentMembersInjector =
        WipDialogFragment_MembersInjector.create(
            naviComponentProvider, navigationManagerProvider, adapterProvider, repositoryProvider);

    // The Picasso, Session and User factories are placed just above the profile injector, which is
    // the first one in initialize to need all three.
    this.picassoProvider =
        new Factory<Picasso>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Picasso get() {
            return Preconditions.checkNotNull(
                activityComponent.picasso(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.sessionProvider =
        new Factory<Session>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Session get() {
            return Preconditions.checkNotNull(
                activityComponent.session(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userProvider =
        new Factory<User>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public User get() {
            return Preconditions.checkNotNull(
                activityComponent.user(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The profile fragment receives Picasso alongside navigation, UControl, session and user
    // providers; the profile-edit injectors further down receive Picasso as well.
    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            adapterProvider,
            picassoProvider,
            sessionProvider,
            userProvider);

    // The Activity is looked up through ActivityComponent on each get(), so an injected target
    // receives whatever that component returns at injection time.
    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Activity get() {
            return Preconditions.checkNotNull(
                activityComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // fcmToken is read from ActivityComponent like the other preferences. It goes to the login,
    // change-password, confirm-operation, config-flow and both V2 profile injectors.
    this.fcmTokenProvider =
        new Factory<Preference<String>>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Preference<String> get() {
            return Preconditions.checkNotNull(
                activityComponent.fcmToken(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Defined just before the login injector, its only user.
    this.branchIoTokenProvider =
        new Factory<Preference<String>>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Preference<String> get() {
            return Preconditions.checkNotNull(
                activityComponent.branchIoToken(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Login is the only injector given both String preferences: fcmTokenProvider is the seventh
    // argument and branchIoTokenProvider the eighth. Since the two share a type, swapping them
    // would compile and silently exchange the tokens.
    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            userProvider,
            adapterProvider,
            sessionProvider,
            activityProvider,
            fcmTokenProvider,
            branchIoTokenProvider);

    // Registration needs no Activity or token providers, only navigation, UControl, user and
    // session.
    this.registerFragmentMembersInjector =
        RegisterFragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            adapterProvider,
            userProvider,
            sessionProvider);

    // DoubleCheck makes the first get() call the FragmentModule method and every later get()
    // return that same object. builder.fragmentModule is read right now, so the module given to
    // the builder is the one this component keeps.
    this.providesAutomatismListAdapterProvider =
        DoubleCheck.provider(
            FragmentModule_ProvidesAutomatismListAdapterFactory.create(builder.fragmentModule));

    // The memoized list adapter and the UControl provider fill different members of the fragment;
    // their types differ, so the compiler checks the order.
    this.automatismListFragmentMembersInjector =
        AutomatismListFragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            providesAutomatismListAdapterProvider,
            adapterProvider,
            sessionProvider,
            userProvider);

    // Memoized like the automatism list adapter; only the scenario list fragment's injector
    // receives it.
    this.providesScenarioListAdapterProvider =
        DoubleCheck.provider(
            FragmentModule_ProvidesScenarioListAdapterFactory.create(builder.fragmentModule));

    this.scenarioListFragmentMembersInjector =
        ScenarioListFragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            providesScenarioListAdapterProvider,
            adapterProvider,
            sessionProvider);

    // Memoized circle list adapter; only the circle list fragment's injector receives it.
    this.providesCircleListAdapterProvider =
        DoubleCheck.provider(
            FragmentModule_ProvidesCircleListAdapterFactory.create(builder.fragmentModule));

    this.circleListFragmentMembersInjector =
        CircleListFragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            providesCircleListAdapterProvider,
            adapterProvider,
            sessionProvider);

    // Steps 0, 1 and 2 of pairing, and the success, push-success and fail screens further down,
    // all receive the same three providers: navi, navigation manager and session.
    this.pairingStep0FragmentMembersInjector =
        PairingStep0Fragment_MembersInjector.create(
            naviComponentProvider, navigationManagerProvider, sessionProvider);

    this.pairingStep1FragmentMembersInjector =
        PairingStep1Fragment_MembersInjector.create(
            naviComponentProvider, navigationManagerProvider, sessionProvider);

    this.pairingStep2FragmentMembersInjector =
        PairingStep2Fragment_MembersInjector.create(
            naviComponentProvider, navigationManagerProvider, sessionProvider);

    // Step 3 is the only pairing step that also receives the UControl provider.
    this.pairingStep3FragmentMembersInjector =
        PairingStep3Fragment_MembersInjector.create(
            naviComponentProvider, navigationManagerProvider, adapterProvider, sessionProvider);

    this.pairingSuccessFragmentMembersInjector =
        PairingSuccessFragment_MembersInjector.create(
            naviComponentProvider, navigationManagerProvider, sessionProvider);

    this.pairingPushSuccessFragmentMembersInjector =
        PairingPushSuccessFragment_MembersInjector.create(
            naviComponentProvider, navigationManagerProvider, sessionProvider);

    // The automatism fragment receives the Activity provider in addition to the usual navigation,
    // UControl and session providers.
    this.automatismFragmentMembersInjector =
        AutomatismFragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            adapterProvider,
            sessionProvider,
            activityProvider);

    // This adapter and the share-list adapter below are built together because the scenario
    // fragment injector that follows needs both.
    this.providesAutomatismActionListAdapterProvider =
        DoubleCheck.provider(
            FragmentModule_ProvidesAutomatismActionListAdapterFactory.create(builder.fragmentModule));

    this.providesCircleShareListAdapterProvider =
        DoubleCheck.provider(
            FragmentModule_ProvidesCircleShareListAdapterFactory.create(builder.fragmentModule));

    // Here the two memoized adapters come first and the navi and navigation providers after them.
    // The order follows this injector's create signature, not the pattern used by the others.
    this.scenarioFragmentMembersInjector =
        ScenarioFragment_MembersInjector.create(
            providesAutomatismActionListAdapterProvider,
            providesCircleShareListAdapterProvider,
            naviComponentProvider,
            navigationManagerProvider,
            adapterProvider,
            sessionProvider);

    // Assigned before the circle fragment injector and reused later by the AutomatismV2 injector;
    // it must stay above both.
    this.providesSubjectListAdapterProvider =
        DoubleCheck.provider(
            FragmentModule_ProvidesSubjectListAdapterFactory.create(builder.fragmentModule));

    // The circle fragment receives seven providers, one of them the shared subject list adapter.
    this.circleFragmentMembersInjector =
        CircleFragment_MembersInjector.create(
            providesSubjectListAdapterProvider,
            naviComponentProvider,
            navigationManagerProvider,
            adapterProvider,
            sessionProvider,
            userProvider,
            activityProvider);

    // Profile edit takes Picasso last, after session, unlike the profile injector where Picasso
    // precedes session.
    this.profileEditFragmentMembersInjector =
        ProfileEditFragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            adapterProvider,
            sessionProvider,
            picassoProvider);

    this.circleNewFragmentMembersInjector =
        CircleNewFragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            adapterProvider,
            sessionProvider,
            activityProvider);

    // Memoized FAQ adapter; only the info fragment injector receives it.
    this.providesFaqListAdapterProvider =
        DoubleCheck.provider(
            FragmentModule_ProvidesFaqListAdapterFactory.create(builder.fragmentModule));

    // Info takes the session provider before UControl; since the two types differ, the compiler
    // enforces this order.
    this.infoFragmentMembersInjector =
        InfoFragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            sessionProvider,
            adapterProvider,
            providesFaqListAdapterProvider);

    // Defined just before the two post-splash injectors, its only users.
    this.firstLaunchProvider =
        new Factory<Preference<Boolean>>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Preference<Boolean> get() {
            return Preconditions.checkNotNull(
                activityComponent.firstLaunch(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The post-splash and post-splash-2 injectors receive identical provider lists in identical
    // order.
    this.postSplashFragmentMembersInjector =
        PostSplashFragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            sessionProvider,
            firstLaunchProvider);

    this.postSplash2FragmentMembersInjector =
        PostSplash2Fragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            sessionProvider,
            firstLaunchProvider);

    // The change-password fragment is given the fcmToken preference as its last argument.
    this.changePasswordFragmentMembersInjector =
        ChangePasswordFragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            adapterProvider,
            sessionProvider,
            userProvider,
            fcmTokenProvider);

    // Both image picker dialogs, this one and the V2 one below, receive only navi, navigation
    // manager and UControl.
    this.imagePickerDialogFragmentMembersInjector =
        ImagePickerDialogFragment_MembersInjector.create(
            naviComponentProvider, navigationManagerProvider, adapterProvider);

    this.checkPasswordForAdvancedParametersDialogFragmentMembersInjector =
        CheckPasswordForAdvancedParametersDialogFragment_MembersInjector.create(
            naviComponentProvider, navigationManagerProvider, adapterProvider);

    // Of the two password-check dialogs, only the automatism-transfer one also receives Activity
    // and session.
    this.checkPasswordForAutomatismTransferDialogFragmentMembersInjector =
        CheckPasswordForAutomatismTransferDialogFragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            adapterProvider,
            activityProvider,
            sessionProvider);

    this.advancedParametersFragmentMembersInjector =
        AdvancedParametersFragment_MembersInjector.create(
            naviComponentProvider, navigationManagerProvider, adapterProvider, sessionProvider);

    // Defined just before the confirm-operation injector, the first of its three users.
    this.wifiScanManagerProvider =
        new Factory<WifiScanInterface>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WifiScanInterface get() {
            return Preconditions.checkNotNull(
                activityComponent.wifiScanManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Confirm-operation receives fcmTokenProvider third, ahead of session and UControl; it is the
    // only String preference this injector takes.
    this.confirmOperationDialogFragmentMembersInjector =
        ConfirmOperationDialogFragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            fcmTokenProvider,
            sessionProvider,
            adapterProvider,
            wifiScanManagerProvider);

    this.hourGlassFragmentMembersInjector =
        HourGlassFragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            sessionProvider,
            adapterProvider,
            wifiScanManagerProvider);

    // The config flow receives the wifi scanner and the fcmToken preference, the last two
    // arguments here.
    this.configFlowFragmentMembersInjector =
        ConfigFlowFragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            sessionProvider,
            adapterProvider,
            wifiScanManagerProvider,
            fcmTokenProvider);

    // This injector and the tutorial one below take navigationManagerProvider before
    // naviComponentProvider, the reverse of most others. The types differ, so the compiler would
    // reject a swap.
    this.errorNewAutomatismFragmentMembersInjector =
        ErrorNewAutomatismFragment_MembersInjector.create(
            navigationManagerProvider, naviComponentProvider, sessionProvider);

    this.newAutomatismTutorialFragmentMembersInjector =
        NewAutomatismTutorialFragment_MembersInjector.create(
            navigationManagerProvider, naviComponentProvider, sessionProvider);

    // The three delete-confirmation dialogs, for scenario, circle and circle subject, all receive
    // the same four providers in the same order.
    this.deleteScenarioDialogFragmentMembersInjector =
        DeleteScenarioDialogFragment_MembersInjector.create(
            naviComponentProvider, navigationManagerProvider, adapterProvider, sessionProvider);

    this.deleteCircleDialogFragmentMembersInjector =
        DeleteCircleDialogFragment_MembersInjector.create(
            naviComponentProvider, navigationManagerProvider, adapterProvider, sessionProvider);

    this.confirmDeleteCircleSubjectDialogFragmentMembersInjector =
        ConfirmDeleteCircleSubjectDialogFragment_MembersInjector.create(
            naviComponentProvider, navigationManagerProvider, adapterProvider, sessionProvider);

    this.pairingFailFragmentMembersInjector =
        PairingFailFragment_MembersInjector.create(
            naviComponentProvider, navigationManagerProvider, sessionProvider);

    // Forgot-password receives the Activity provider last.
    this.forgotFragmentMembersInjector =
        ForgotFragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            adapterProvider,
            sessionProvider,
            activityProvider);

    // The V2 profile adds fcmTokenProvider to the profile fragment's providers.
    this.profileV2FragmentMembersInjector =
        ProfileV2Fragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            adapterProvider,
            picassoProvider,
            sessionProvider,
            userProvider,
            fcmTokenProvider);

    // The V2 profile edit keeps Picasso after session, as the first profile edit does, and appends
    // user and fcmToken.
    this.profileEditV2FragmentMembersInjector =
        ProfileEditV2Fragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            adapterProvider,
            sessionProvider,
            picassoProvider,
            userProvider,
            fcmTokenProvider);

    this.imagePickerV2DialogFragmentMembersInjector =
        ImagePickerV2DialogFragment_MembersInjector.create(
            naviComponentProvider, navigationManagerProvider, adapterProvider);

    // Memoized easy-list adapter; only the widget activation fragment injector receives it.
    this.providesAutomatismEasyListAdapterProvider =
        DoubleCheck.provider(
            FragmentModule_ProvidesAutomatismEasyListAdapterFactory.create(builder.fragmentModule));

    this.widgetActivationFragmentMembersInjector =
        WidgetActivationFragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            providesAutomatismEasyListAdapterProvider,
            adapterProvider,
            sessionProvider);

    // Reuses the subject-list provider assigned earlier instead of creating a new one, so the
    // adapter instance is the same one circle fragments receive.
    this.automatismV2FragmentMembersInjector =
        AutomatismV2Fragment_MembersInjector.create(
            naviComponentProvider,
            navigationManagerProvider,
            adapterProvider,
            sessionProvider,
            activityProvider,
            providesSubjectListAdapterProvider);

    this.installerFragmentMembersInjector =
        InstallerFragment_MembersInjector.create(
            naviComponentProvider, navigationManagerProvider, adapterProvider, sessionProvider);

    // Wraps this component while initialize is still running. Its value is read only when an
    // adapter is injected, which can happen only after the constructor has returned and all fields
    // are assigned.
    this.fragmentComponentProvider = InstanceFactory.<FragmentComponent>create(this);

    // The automatism list adapter gets navigation, UControl and this component. No adapter
    // injector receives the memoized list-adapter providers; those only fill fragments.
    this.automatismListAdapterMembersInjector =
        AutomatismListAdapter_MembersInjector.create(
            navigationManagerProvider, adapterProvider, fragmentComponentProvider);

    // The scenario list adapter takes navigation and UControl, one provider fewer than the
    // automatism list adapter.
    this.scenarioListAdapterMembersInjector =
        ScenarioListAdapter_MembersInjector.create(navigationManagerProvider, adapterProvider);

    // The circle list, share list, action list and FAQ adapter injectors each need only the
    // navigation manager.
    this.circleListAdapterMembersInjector =
        CircleListAdapter_MembersInjector.create(navigationManagerProvider);

    // The subject-list adapter is the only adapter given Picasso and the navi component.
    this.circleSubjectListAdapterMembersInjector =
        CircleSubjectListAdapter_MembersInjector.create(
            navigationManagerProvider, picassoProvider, naviComponentProvider, adapterProvider);

    this.circleShareListAdapterMembersInjector =
        CircleShareListAdapter_MembersInjector.create(navigationManagerProvider);

    this.automatismActionListAdapterMembersInjector =
        AutomatismActionListAdapter_MembersInjector.create(navigationManagerProvider);

    // The easy-list adapter is the only adapter given the Activity provider.
    this.automatismEasyListAdapterMembersInjector =
        AutomatismEasyListAdapter_MembersInjector.create(
            navigationManagerProvider, adapterProvider, activityProvider);

    this.faqListAdapterMembersInjector =
        FaqListAdapter_MembersInjector.create(navigationManagerProvider);

    // Declared this late because only the holder injector right below uses it.
    this.helpSeenProvider =
        new Factory<Preference<Boolean>>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Preference<Boolean> get() {
            return Preconditions.checkNotNull(
                activityComponent.helpSeen(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The holder injector takes UControl first, then navigation, navi and the help-seen
    // preference.
    this.automatismHolderMembersInjector =
        AutomatismHolder_MembersInjector.create(
            adapterProvider, navigationManagerProvider, naviComponentProvider, helpSeenProvider);

    // The tutorial dialog receives the same four providers, in the same order, as the WIP dialog.
    this.tutorialDialogFragmentMembersInjector =
        TutorialDialogFragment_MembersInjector.create(
            naviComponentProvider, navigationManagerProvider, adapterProvider, repositoryProvider);

    // The EULA fragment takes session before UControl, like the info fragment.
    this.eulaFragmentMembersInjector =
        EulaFragment_MembersInjector.create(
            naviComponentProvider, navigationManagerProvider, sessionProvider, adapterProvider);
  }

  /**
   * Each inject overload is chosen by the argument's compile-time type and forwards to one
   * injector. Injecting the same object twice runs the injection again: the Factory providers
   * fetch fresh values from ActivityComponent, while memoized adapters return the same instance.
   */
  @Override
  public void inject(WipDialogFragment wipDialogFragment) {
    wipDialogFragmentMembersInjector.injectMembers(wipDialogFragment);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    profileFragmentMembersInjector.injectMembers(profileFragment);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  @Override
  public void inject(RegisterFragment registerFragment) {
    registerFragmentMembersInjector.injectMembers(registerFragment);
  }

  @Override
  public void inject(AutomatismListFragment automatismListFragment) {
    automatismListFragmentMembersInjector.injectMembers(automatismListFragment);
  }

  @Override
  public void inject(ScenarioListFragment scenarioListFragment) {
    scenarioListFragmentMembersInjector.injectMembers(scenarioListFragment);
  }

  @Override
  public void inject(CircleListFragment circleListFragment) {
    circleListFragmentMembersInjector.injectMembers(circleListFragment);
  }

  @Override
  public void inject(PairingStep0Fragment pairingStep0Fragment) {
    pairingStep0FragmentMembersInjector.injectMembers(pairingStep0Fragment);
  }

  @Override
  public void inject(PairingStep1Fragment pairingStep1Fragment) {
    pairingStep1FragmentMembersInjector.injectMembers(pairingStep1Fragment);
  }

  @Override
  public void inject(PairingStep2Fragment pairingStep2Fragment) {
    pairingStep2FragmentMembersInjector.injectMembers(pairingStep2Fragment);
  }

  @Override
  public void inject(PairingStep3Fragment pairingStep3Fragment) {
    pairingStep3FragmentMembersInjector.injectMembers(pairingStep3Fragment);
  }

  @Override
  public void inject(PairingSuccessFragment pairingSuccessFragment) {
    pairingSuccessFragmentMembersInjector.injectMembers(pairingSuccessFragment);
  }

  @Override
  public void inject(PairingPushSuccessFragment pairingPushSuccessFragment) {
    pairingPushSuccessFragmentMembersInjector.injectMembers(pairingPushSuccessFragment);
  }

  @Override
  public void inject(AutomatismFragment automatismFragment) {
    automatismFragmentMembersInjector.injectMembers(automatismFragment);
  }

  /**
   * This injection fills the scenario fragment with both memoized adapters. Repeated scenario
   * fragments injected by one component share those two adapter instances.
   */
  @Override
  public void inject(ScenarioFragment scenarioFragment) {
    scenarioFragmentMembersInjector.injectMembers(scenarioFragment);
  }

  @Override
  public void inject(CircleFragment circleFragment) {
    circleFragmentMembersInjector.injectMembers(circleFragment);
  }

  @Override
  public void inject(ProfileEditFragment profileEditFragment) {
    profileEditFragmentMembersInjector.injectMembers(profileEditFragment);
  }

  @Override
  public void inject(CircleNewFragment circleNewFragment) {
    circleNewFragmentMembersInjector.injectMembers(circleNewFragment);
  }

  @Override
  public void inject(InfoFragment infoFragment) {
    infoFragmentMembersInjector.injectMembers(infoFragment);
  }

  @Override
  public void inject(PostSplashFragment postSplashFragment) {
    postSplashFragmentMembersInjector.injectMembers(postSplashFragment);
  }

  @Override
  public void inject(PostSplash2Fragment postSplash2Fragment) {
    postSplash2FragmentMembersInjector.injectMembers(postSplash2Fragment);
  }

  @Override
  public void inject(ChangePasswordFragment changePasswordFragment) {
    changePasswordFragmentMembersInjector.injectMembers(changePasswordFragment);
  }

  @Override
  public void inject(ImagePickerDialogFragment imagePickerDialogFragment) {
    imagePickerDialogFragmentMembersInjector.injectMembers(imagePickerDialogFragment);
  }

  @Override
  public void inject(
      CheckPasswordForAdvancedParametersDialogFragment
          checkPasswordForAdvancedParametersDialogFragment) {
    checkPasswordForAdvancedParametersDialogFragmentMembersInjector.injectMembers(
        checkPasswordForAdvancedParametersDialogFragment);
  }

  @Override
  public void inject(
      CheckPasswordForAutomatismTransferDialogFragment
          checkPasswordForAutomatismTransferDialogFragment) {
    checkPasswordForAutomatismTransferDialogFragmentMembersInjector.injectMembers(
        checkPasswordForAutomatismTransferDialogFragment);
  }

  @Override
  public void inject(AdvancedParametersFragment advancedParametersFragment) {
    advancedParametersFragmentMembersInjector.injectMembers(advancedParametersFragment);
  }

  @Override
  public void inject(ConfirmOperationDialogFragment confirmOperationDialogFragment) {
    confirmOperationDialogFragmentMembersInjector.injectMembers(confirmOperationDialogFragment);
  }

  @Override
  public void inject(HourGlassFragment hourGlassFragment) {
    hourGlassFragmentMembersInjector.injectMembers(hourGlassFragment);
  }

  @Override
  public void inject(ConfigFlowFragment configFlowFragment) {
    configFlowFragmentMembersInjector.injectMembers(configFlowFragment);
  }

  @Override
  public void inject(ErrorNewAutomatismFragment errorNewAutomatismFragment) {
    errorNewAutomatismFragmentMembersInjector.injectMembers(errorNewAutomatismFragment);
  }

  @Override
  public void inject(NewAutomatismTutorialFragment newAutomatismTutorialFragment) {
    newAutomatismTutorialFragmentMembersInjector.injectMembers(newAutomatismTutorialFragment);
  }

  @Override
  public void inject(DeleteScenarioDialogFragment deleteScenarioDialogFragment) {
    deleteScenarioDialogFragmentMembersInjector.injectMembers(deleteScenarioDialogFragment);
  }

  @Override
  public void inject(DeleteCircleDialogFragment deleteCircleDialogFragment) {
    deleteCircleDialogFragmentMembersInjector.injectMembers(deleteCircleDialogFragment);
  }

  @Override
  public void inject(
      ConfirmDeleteCircleSubjectDialogFragment confirmDeleteCircleSubjectDialogFragment) {
    confirmDeleteCircleSubjectDialogFragmentMembersInjector.injectMembers(
        confirmDeleteCircleSubjectDialogFragment);
  }

  @Override
  public void inject(PairingFailFragment pairingFailFragment) {
    pairingFailFragmentMembersInjector.injectMembers(pairingFailFragment);
  }

  @Override
  public void inject(ForgotFragment forgotFragment) {
    forgotFragmentMembersInjector.injectMembers(forgotFragment);
  }

  @Override
  public void inject(ProfileV2Fragment profileV2Fragment) {
    profileV2FragmentMembersInjector.injectMembers(profileV2Fragment);
  }

  @Override
  public void inject(ProfileEditV2Fragment profileEditV2Fragment) {
    profileEditV2FragmentMembersInjector.injectMembers(profileEditV2Fragment);
  }

  @Override
  public void inject(ImagePickerV2DialogFragment imagePickerV2DialogFragment) {
    imagePickerV2DialogFragmentMembersInjector.injectMembers(imagePickerV2DialogFragment);
  }

  @Override
  public void inject(WidgetActivationFragment widgetActivationFragment) {
    widgetActivationFragmentMembersInjector.injectMembers(widgetActivationFragment);
  }

  /**
   * Supplies the subject-list adapter instance that circle fragments from this component also
   * hold.
   */
  @Override
  public void inject(AutomatismV2Fragment automatismV2Fragment) {
    automatismV2FragmentMembersInjector.injectMembers(automatismV2Fragment);
  }

  @Override
  public void inject(InstallerFragment installerFragment) {
    installerFragmentMembersInjector.injectMembers(installerFragment);
  }

  /**
   * The adapter receives this component through fragmentComponentProvider, so it can call these
   * inject methods itself.
   */
  @Override
  public void inject(AutomatismListAdapter automatismListAdapter) {
    automatismListAdapterMembersInjector.injectMembers(automatismListAdapter);
  }

  @Override
  public void inject(ScenarioListAdapter scenarioListAdapter) {
    scenarioListAdapterMembersInjector.injectMembers(scenarioListAdapter);
  }

  @Override
  public void inject(CircleListAdapter circleListAdapter) {
    circleListAdapterMembersInjector.injectMembers(circleListAdapter);
  }

  @Override
  public void inject(CircleSubjectListAdapter circleSubjectListAdapter) {
    circleSubjectListAdapterMembersInjector.injectMembers(circleSubjectListAdapter);
  }

  @Override
  public void inject(CircleShareListAdapter circleShareListAdapter) {
    circleShareListAdapterMembersInjector.injectMembers(circleShareListAdapter);
  }

  @Override
  public void inject(AutomatismActionListAdapter automatismActionListAdapter) {
    automatismActionListAdapterMembersInjector.injectMembers(automatismActionListAdapter);
  }

  @Override
  public void inject(AutomatismEasyListAdapter automatismEasyListAdapter) {
    automatismEasyListAdapterMembersInjector.injectMembers(automatismEasyListAdapter);
  }

  @Override
  public void inject(FaqListAdapter faqListAdapter) {
    faqListAdapterMembersInjector.injectMembers(faqListAdapter);
  }

  /**
   * The holder is the only target here that receives the help-seen preference.
   */
  @Override
  public void inject(AutomatismHolder automatismHolder) {
    automatismHolderMembersInjector.injectMembers(automatismHolder);
  }

  @Override
  public void inject(TutorialDialogFragment tutorialDialogFragment) {
    tutorialDialogFragmentMembersInjector.injectMembers(tutorialDialogFragment);
  }

  @Override
  public void inject(EulaFragment eulaFragment) {
    eulaFragmentMembersInjector.injectMembers(eulaFragment);
  }

  /**
   * Holds the two required inputs until build. Nothing prevents calling build more than once: each
   * call makes a new component with its own memoized adapters, sharing the same module and
   * ActivityComponent objects.
   */
  public static final class Builder {
    /**
     * Stays null until fragmentModule() is called. build refuses to proceed while it is null.
     */
    private FragmentModule fragmentModule;

    /**
     * Stays null until activityComponent() is called. Every anonymous factory in the component
     * copies this value.
     */
    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Checks the module first, so if both inputs are missing the exception names FragmentModule.
     * getCanonicalName puts the fully qualified class name in the message.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(
            FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null module is never stored. A second
     * call replaces the earlier value, and returning this allows chained calls.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Same null rule as the module setter. The last value set before build is the one the
     * component's factories capture.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
