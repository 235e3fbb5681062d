/*
 * Declares a Dagger component that fills the @Inject fields of the app's list adapters, fragments,
 * dialog fragments and one view holder. It depends on ActivityComponent, so these objects can
 * receive whatever that component exposes, plus the bindings of FragmentModule. A caller first
 * obtains an instance of this component. It then calls the inject overload that matches its own
 * type, and Dagger assigns each injectable field from the combined graph.
 */
package it.dorrinor.bft.ucontrol.di.component;

import dagger.Component;

import it.dorrinor.bft.ucontrol.app.adapter.AutomatismActionListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.AutomatismEasyListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.AutomatismListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.CircleListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.CircleShareListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.CircleSubjectListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.FaqListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.ScenarioListAdapter;
import it.dorrinor.bft.ucontrol.app.fragment.AdvancedParametersFragment;
import it.dorrinor.bft.ucontrol.app.fragment.AutomatismFragment;
import it.dorrinor.bft.ucontrol.app.fragment.AutomatismListFragment;
import it.dorrinor.bft.ucontrol.app.fragment.AutomatismV2Fragment;
import it.dorrinor.bft.ucontrol.app.fragment.ChangePasswordFragment;
import it.dorrinor.bft.ucontrol.app.fragment.CheckPasswordForAdvancedParametersDialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.CheckPasswordForAutomatismTransferDialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.CircleFragment;
import it.dorrinor.bft.ucontrol.app.fragment.CircleListFragment;
import it.dorrinor.bft.ucontrol.app.fragment.CircleNewFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ConfigFlowFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ConfirmDeleteCircleSubjectDialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ConfirmOperationDialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.DeleteCircleDialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.DeleteScenarioDialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ErrorNewAutomatismFragment;
import it.dorrinor.bft.ucontrol.app.fragment.EulaFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ForgotFragment;
import it.dorrinor.bft.ucontrol.app.fragment.HourGlassFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ImagePickerDialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ImagePickerV2DialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.InfoFragment;
import it.dorrinor.bft.ucontrol.app.fragment.InstallerFragment;
import it.dorrinor.bft.ucontrol.app.fragment.LoginFragment;
import it.dorrinor.bft.ucontrol.app.fragment.NewAutomatismTutorialFragment;
import it.dorrinor.bft.ucontrol.app.fragment.PairingFailFragment;
import it.dorrinor.bft.ucontrol.app.fragment.PairingPushSuccessFragment;
import it.dorrinor.bft.ucontrol.app.fragment.PairingStep0Fragment;
import it.dorrinor.bft.ucontrol.app.fragment.PairingStep1Fragment;
import it.dorrinor.bft.ucontrol.app.fragment.PairingStep2Fragment;
import it.dorrinor.bft.ucontrol.app.fragment.PairingStep3Fragment;
import it.dorrinor.bft.ucontrol.app.fragment.PairingSuccessFragment;
import it.dorrinor.bft.ucontrol.app.fragment.PostSplash2Fragment;
import it.dorrinor.bft.ucontrol.app.fragment.PostSplashFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ProfileEditFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ProfileEditV2Fragment;
import it.dorrinor.bft.ucontrol.app.fragment.ProfileFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ProfileV2Fragment;
import it.dorrinor.bft.ucontrol.app.fragment.RegisterFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ScenarioFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ScenarioListFragment;
import it.dorrinor.bft.ucontrol.app.fragment.TutorialDialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.WidgetActivationFragment;
import it.dorrinor.bft.ucontrol.app.fragment.WipDialogFragment;
import it.dorrinor.bft.ucontrol.app.holder.AutomatismHolder;
import it.dorrinor.bft.ucontrol.di.module.fragment.FragmentModule;
import it.dorrinor.bft.ucontrol.di.scope.PerFragment;

@PerFragment
@Component(dependencies = ActivityComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    void inject(AutomatismActionListAdapter adapter);
    void inject(AutomatismEasyListAdapter adapter);
    void inject(AutomatismListAdapter adapter);
    void inject(CircleListAdapter adapter);
    void inject(FaqListAdapter adapter);
    void inject(ScenarioListAdapter adapter);

    /**
     * These two adapters are injected in the same way as the ones above. Each needs a separate
     * overload because the types are distinct.
     */
    void inject(CircleShareListAdapter adapter);
    void inject(CircleSubjectListAdapter adapter);

    /**
     * Fragments follow, each with its own overload. Two screens whose names suggest versions of
     * each other, such as the V2 variants, still need separate entries unless one class extends
     * the other.
     */
    void inject(AdvancedParametersFragment fragment);
    void inject(AutomatismFragment fragment);
    void inject(AutomatismListFragment fragment);

    void inject(AutomatismV2Fragment fragment);
    void inject(ChangePasswordFragment fragment);
    void inject(CheckPasswordForAdvancedParametersDialogFragment fragment);
    void inject(CheckPasswordForAutomatismTransferDialogFragment fragment);
    void inject(CircleFragment fragment);
    void inject(CircleListFragment fragment);
    void inject(CircleNewFragment fragment);
    void inject(ConfigFlowFragment fragment);
    void inject(ConfirmDeleteCircleSubjectDialogFragment fragment);
    void inject(ConfirmOperationDialogFragment fragment);
    void inject(DeleteCircleDialogFragment fragment);
    void inject(DeleteScenarioDialogFragment fragment);
    void inject(ErrorNewAutomatismFragment fragment);
    void inject(EulaFragment fragment);
    void inject(ForgotFragment fragment);
    void inject(HourGlassFragment fragment);
    void inject(ImagePickerDialogFragment fragment);
    void inject(ImagePickerV2DialogFragment fragment);
    void inject(InfoFragment fragment);
    void inject(InstallerFragment fragment);
    void inject(LoginFragment fragment);
    void inject(NewAutomatismTutorialFragment fragment);
    void inject(PairingFailFragment fragment);
    void inject(PairingPushSuccessFragment fragment);
    void inject(PairingStep0Fragment fragment);
    void inject(PairingStep1Fragment fragment);
    void inject(PairingStep2Fragment fragment);
    void inject(PairingStep3Fragment fragment);
    void inject(PairingSuccessFragment fragment);
    void inject(PostSplash2Fragment fragment);
    void inject(PostSplashFragment fragment);
    void inject(ProfileEditFragment fragment);
    void inject(ProfileEditV2Fragment fragment);
    void inject(ProfileFragment fragment);
    void inject(ProfileV2Fragment fragment);
    void inject(RegisterFragment fragment);
    void inject(ScenarioFragment fragment);
    void inject(ScenarioListFragment fragment);
    void inject(TutorialDialogFragment fragment);
    void inject(WidgetActivationFragment fragment);
    void inject(WipDialogFragment fragment);

    void inject(AutomatismHolder holder);


}
