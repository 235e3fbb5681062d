/*
 * Routes navigation for a BaseActivity by starting other activities, swapping the fragment shown
 * in R.id.container0, and showing dialog fragments. The detail screens carry no intent extras: the
 * target page and ids are written into the Session's NavigationStatus before DetailActivity is
 * started, so that activity reads them from shared session state. Every fragment switch goes
 * through commitTransaction, which applies the animations, runs the caller's replace through a
 * TransactionHandler lambda, commits synchronously and hides the soft keyboard. The "IfNecessary"
 * variants look up their tag first and skip the swap when that fragment is already shown.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import it.dorrinor.bft.ucontrol.R;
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
import it.dorrinor.bft.ucontrol.app.fragment.ProfileEditV2Fragment;
import it.dorrinor.bft.ucontrol.app.fragment.ProfileV2Fragment;
import it.dorrinor.bft.ucontrol.app.fragment.RegisterFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ScenarioFragment;
import it.dorrinor.bft.ucontrol.app.fragment.ScenarioListFragment;
import it.dorrinor.bft.ucontrol.app.fragment.TutorialDialogFragment;
import it.dorrinor.bft.ucontrol.app.fragment.WidgetActivationFragment;
import it.dorrinor.bft.ucontrol.app.fragment.WipDialogFragment;
import it.dorrinor.bft.ucontrol.model.NavigationStatus;
import it.dorrinor.bft.ucontrol.model.PostResponse;
import it.dorrinor.bft.ucontrol.model.QuestionnaireResponse;
import it.dorrinor.bft.ucontrol.model.Session;

/**
 * Keeps no navigation state of its own. Which detail page opens next lives in the Session passed
 * in, and pairing data such as the name is also written to that Session.
 */
public class NavigationManager {
    /**
     * Argument keys for TutorialDialogFragment; openTutorialDialog stores the screen coordinates
     * and radius under these three keys.
     */
    public static final String SCREEN_X = "X";
    public static final String SCREEN_Y = "Y";
    public static final String RADIUS = "Radius";
    /**
     * Used both as the InfoActivity intent extra key and as the InfoFragment argument key, and in
     * both places it carries the url string.
     */
    public static final String CATEGORY = "category";
    /**
     * Request codes for startActivityForResult. 201 and 202 come back to the activity's
     * onActivityResult; 203 comes back to the fragment that started the EULA flow.
     */
    public static final int REQUEST_CODE_ADVANCED_PARAMETER = 201;
    public static final int REQUEST_CODE_EDIT_PROFILE = 202;
    public static final int REQUEST_ACCEPT_EULA = 203;
    public static final boolean ADD_TO_BACKSTACK = true;
    /**
     * Set as the intent action so RegisterActivity can tell an EULA-acceptance launch from a plain
     * registration launch.
     */
    public static final String ACTION_ACCEPT_EULA = "accept_eula";


    /**
     * Every intent, fragment transaction, dialog and keyboard call goes through this activity.
     */
    private BaseActivity mActivity;
    /**
     * Shared session whose NavigationStatus and PairingStatus are written here before screens
     * open.
     */
    private Session mSession;

    public NavigationManager(BaseActivity activity, Session session){
        this.mActivity = activity;
        this.mSession = session;
    }

    // ===============================================================================================================================
    // ACTIVITY ===============================================================================================================================

    public void openStartActivity() {
        // Restarts at the package's launcher activity, then finishes the current one so it is not
        // left underneath the new task entry.
        Intent launch = mActivity.getPackageManager().getLaunchIntentForPackage(mActivity.getPackageName());
        mActivity.startActivity(launch);
        mActivity.finish();
    }

    public void openLoginActivity() {
        mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
    }

    public void openVideoDeleteTutorialActivity() {
        Intent intent = new Intent(mActivity, VideoActivity.class);
        mActivity.startActivity(intent);
    }

    public void openInfoActivity(String url) {
        Intent intent = new Intent(mActivity, InfoActivity.class);
        // The url travels under the CATEGORY key, the same key switchToInfoFragment uses for its
        // arguments.
        intent.putExtra(CATEGORY, url);
        mActivity.startActivity(intent);
    }

    public void openRegisterActivity() {
        mActivity.startActivity(new Intent(mActivity, RegisterActivity.class));
    }

    public void openRegisterActivityToAcceptEula(Fragment targetFragment) {
        Intent intent = new Intent(mActivity, RegisterActivity.class);
        intent.setAction(ACTION_ACCEPT_EULA);
        // Started from the fragment, not the activity, so the result is delivered to that
        // fragment's onActivityResult with REQUEST_ACCEPT_EULA (203).
        targetFragment.startActivityForResult(intent, REQUEST_ACCEPT_EULA);
    }

    public void openForgotActivity() {
        mActivity.startActivity(new Intent(mActivity, ForgotActivity.class));
    }

    public void openPairingActivity() {
        mActivity.startActivity(new Intent(mActivity, PairingActivity.class));
    }

    public void openNewAutomatismTutorialActivity() {
        mActivity.startActivity(new Intent(mActivity, NewAutomatismTutorialActivity.class));
    }

    public void openErrorNewAutomatismActivity(String title, String subtitle) {
        Intent intent = new Intent(mActivity, ErrorNewAutomatismActivity.class);
        // These extra keys are the same strings that switchToErrorNewAutomatismFragment puts into
        // its argument bundle.
        intent.putExtra("extra_error_title", title);
        intent.putExtra("extra_error_description", subtitle);
        mActivity.startActivity(intent);
    }

    public void openPostActivity(PostResponse postResponse) {
        Intent intent = new Intent(mActivity, PostActivity.class);
        // putExtra with an object requires PostResponse to be Serializable or Parcelable; the
        // receiver must read it back under "param_post".
        intent.putExtra("param_post", postResponse);
        mActivity.startActivity(intent);
    }

    public void openQuestionnaireActivity(QuestionnaireResponse questionnaireResponse) {
        Intent intent = new Intent(mActivity, QuestionnaireActivity.class);
        // The receiving activity must use this exact key spelling to read the questionnaire back.
        intent.putExtra("param_questaionnaire", questionnaireResponse);
        mActivity.startActivity(intent);
    }

    public void openChangePasswordActivity() {
        mActivity.startActivity(new Intent(mActivity, ChangePasswordActivity.class));
    }

    public void openAdvancedParametersActivity(boolean fromPairing) {
        Intent intent = new Intent(mActivity, AdvancedParametersActivity.class);
        // Tells the advanced-parameters screen whether it was reached from the pairing flow; the
        // result returns to the activity under request code 201.
        intent.putExtra("param_from_pairing", fromPairing);
        mActivity.startActivityForResult(intent, REQUEST_CODE_ADVANCED_PARAMETER);
    }

    public void openInstallerActivity() {
        Intent intent = new Intent(mActivity, InstallerActivity.class);
        mActivity.startActivity(intent);
    }

    public void openAutomatismDetailActivity(String automatismId, String automatismUuid) {
        // DetailActivity gets no extras, so the page and ids must be set in NavigationStatus
        // before startActivity. The automatism screen is keyed by both an id and a uuid.
        mSession.getNavigationStatus().setCurrentPage(NavigationStatus.Detail.AUTOMATISM);
        mSession.getNavigationStatus().setAutomatismId(automatismId);
        mSession.getNavigationStatus().setAutomatismUuid(automatismUuid);

        Intent intent = new Intent(mActivity, DetailActivity.class);
        mActivity.startActivity(intent);
    }

    public void openScenarioDetailActivity(String scenarioId) {
        mSession.getNavigationStatus().setCurrentPage(NavigationStatus.Detail.SCENARIO);
        mSession.getNavigationStatus().setScenarioId(scenarioId);

        Intent intent = new Intent(mActivity, DetailActivity.class);
        mActivity.startActivity(intent);
    }

    public void openNewScenarioDetailActivity() {
        mSession.getNavigationStatus().setCurrentPage(NavigationStatus.Detail.SCENARIO_NEW);
        // Clears the scenario id to an empty string so the new-scenario page does not see the id
        // of a previously opened scenario.
        mSession.getNavigationStatus().setScenarioId("");

        Intent intent = new Intent(mActivity, DetailActivity.class);
        mActivity.startActivity(intent);
    }

    public void openCircleDetailActivity(String circleId) {
        mSession.getNavigationStatus().setCurrentPage(NavigationStatus.Detail.CIRCLE);
        mSession.getNavigationStatus().setCircleId(circleId);

        Intent intent = new Intent(mActivity, DetailActivity.class);
        mActivity.startActivity(intent);
    }

    public void openNewCircleDetailActivity() {
        // Only the page is set here; no circle id is written for the new-circle page.
        mSession.getNavigationStatus().setCurrentPage(NavigationStatus.Detail.CIRCLE_NEW);

        Intent intent = new Intent(mActivity, DetailActivity.class);
        mActivity.startActivity(intent);
    }

    public void openEditProfileDetailActivity() {
        mSession.getNavigationStatus().setCurrentPage(NavigationStatus.Detail.PROFILE_EDIT);
        Intent intent = new Intent(mActivity, DetailActivity.class);
        // Started for a result, so the activity's onActivityResult receives
        // REQUEST_CODE_EDIT_PROFILE (202) when the edit page closes.
        mActivity.startActivityForResult(intent, REQUEST_CODE_EDIT_PROFILE);
    }

    // ===============================================================================================================================
    // MAINACTIVITY + FRAGMENT ===============================================================================================================================

    public void switchToAutomatismListFragmentIfNecessary() {
        // If a fragment with this tag is attached and not being removed, nothing happens, so a
        // repeated tap does not rebuild the same list. Otherwise a new instance replaces whatever
        // is in container0.
        if (!isOnByTag("AutomatismListFragment")) {
            commitTransaction(t -> t.replace(R.id.container0, new AutomatismListFragment(), "AutomatismListFragment"), AnimationType.FADE);
        }
    }

    public void switchToAutomatismV2FragmentIfNecessary() {
        if (!isOnByTag("AutomatismV2Fragment")) {
            commitTransaction(t -> t.replace(R.id.container0, new AutomatismV2Fragment(), "AutomatismV2Fragment"), AnimationType.FADE);
        }
    }

    public void switchToAutomatismFragmentIfNecessary() {
        if (!isOnByTag("AutomatismFragment")) {
            commitTransaction(t -> t.replace(R.id.container0, new AutomatismFragment(), "AutomatismFragment"), AnimationType.FADE);
        }
    }

    public void switchToScenarioListFragmentIfNecessary() {
        if (!isOnByTag("ScenarioListFragment")) {
            commitTransaction(t -> t.replace(R.id.container0, new ScenarioListFragment(), "ScenarioListFragment"), AnimationType.FADE);
        }
    }

    public void switchToScenarioFragmentIfNecessary() {
        if (!isOnByTag("ScenarioFragment")) {
            commitTransaction(t -> t.replace(R.id.container0, new ScenarioFragment(), "ScenarioFragment"), AnimationType.FADE);
        }
    }

    public void switchToCircleListFragmentIfNecessary() {
        if (!isOnByTag("CircleListFragment")) {
            commitTransaction(t -> t.replace(R.id.container0, new CircleListFragment(), "CircleListFragment"), AnimationType.FADE);
        }
    }

    public void switchToCircleFragmentIfNecessary() {
        if (!isOnByTag("CircleFragment")) {
            commitTransaction(t -> t.replace(R.id.container0, new CircleFragment(), "CircleFragment"), AnimationType.FADE);
        }
    }

    public void switchToProfileFragmentIfNecessary() {
        if (!isOnByTag("ProfileV2Fragment")) {
            commitTransaction(t -> t.replace(R.id.container0, new ProfileV2Fragment(), "ProfileV2Fragment"), AnimationType.FADE);
        }
    }

    public void switchToProfileEditFragmentIfNecessary() {
        if (!isOnByTag("ProfileEditV2Fragment")) {
            commitTransaction(t -> t.replace(R.id.container0, new ProfileEditV2Fragment(), "ProfileEditV2Fragment"), AnimationType.FADE);
        }
    }

    public void switchToCircleNewFragmentIfNecessary() {
        if (!isOnByTag("CircleNewFragment")) {
            commitTransaction(t -> t.replace(R.id.container0, new CircleNewFragment(), "CircleNewFragment"), AnimationType.FADE);
        }
    }

    /**
     * Unlike the "IfNecessary" methods, this and the following switches always replace, even when
     * the same fragment is already shown, and they create a fresh instance each time.
     */
    public void switchToLoginFragment() {
        commitTransaction(t -> t.replace(R.id.container0, new LoginFragment(), "LoginFragment"), AnimationType.FADE);
    }

    public void switchToEulaFragment() {
        commitTransaction(t -> t.replace(R.id.container0, new EulaFragment(), "EulaFragment"), AnimationType.FADE);
    }

    public void switchToPostSplashFragment() {
        commitTransaction(t -> t.replace(R.id.container0, new PostSplashFragment(), "PostSplashFragment"), AnimationType.FADE);
    }

    public void switchToPostSplash2Fragment() {
        commitTransaction(t -> t.replace(R.id.container0, new PostSplash2Fragment(), "PostSplash2Fragment"), AnimationType.FADE);
    }

    public void switchToRegisterFragment() {
        commitTransaction(t -> t.replace(R.id.container0, new RegisterFragment(), "RegisterFragment"), AnimationType.FADE);
    }

    public void switchToPairingStep0Fragment() {
        commitTransaction(t -> t.replace(R.id.container0, new PairingStep0Fragment(), "PairingStep0Fragment"), AnimationType.FADE);
    }

    public void switchToPairingStep1Fragment() {
        commitTransaction(t -> t.replace(R.id.container0, new PairingStep1Fragment(), "PairingStep1Fragment"), AnimationType.FADE);
    }

    public void switchToPairingStep2Fragment() {
        commitTransaction(t -> t.replace(R.id.container0, new PairingStep2Fragment(), "PairingStep2Fragment"), AnimationType.FADE);
    }

    public void switchToPairingStep3Fragment(String name) {
        // The name is stored in the session's pairing status before step 3 is shown, so that
        // fragment reads the name from the Session rather than from arguments.
        mSession.getPairingStatus().setName(name);
        commitTransaction(t -> t.replace(R.id.container0, new PairingStep3Fragment(), "PairingStep3Fragment"), AnimationType.FADE);
    }

    public void switchToHourGlassFragment() {
        commitTransaction(t -> t.replace(R.id.container0, new HourGlassFragment(), "HourGlassFragment"), AnimationType.FADE);
    }

    public void switchToConfigFlowFragment() {
        commitTransaction(t -> t.replace(R.id.container0, new ConfigFlowFragment(), "ConfigFlowFragment"), AnimationType.FADE);
    }

    public void switchToErrorNewAutomatismFragment(String errorTitle, String errorDescription) {
        // Passes the error texts as arguments under the same keys openErrorNewAutomatismActivity
        // uses for its intent extras.
        ErrorNewAutomatismFragment fragment = new ErrorNewAutomatismFragment();
        Bundle args = new Bundle();
        args.putString("extra_error_title", errorTitle);
        args.putString("extra_error_description", errorDescription);
        fragment.setArguments(args);
        // Registered under the tutorial fragment's tag, so a
        // findFragmentByTag("NewAutomatismTutorialFragment") returns whichever of the two screens
        // is currently shown.
        commitTransaction(t -> t.replace(R.id.container0, fragment, "NewAutomatismTutorialFragment"), AnimationType.FADE);
    }

    public void switchToNewAutomatismTutorialFragment() {
        commitTransaction(t -> t.replace(R.id.container0, new NewAutomatismTutorialFragment(), "NewAutomatismTutorialFragment"), AnimationType.FADE);
    }

    public void switchToPairingSuccessFragment() {
        commitTransaction(t -> t.replace(R.id.container0, new PairingSuccessFragment(), "PairingSuccessFragment"), AnimationType.FADE);
    }

    public void switchToPairingPushSuccessFragment() {
        // Shares the "PairingSuccessFragment" tag with switchToPairingSuccessFragment, so a lookup
        // by that tag finds either success screen.
        commitTransaction(t -> t.replace(R.id.container0, new PairingPushSuccessFragment(), "PairingSuccessFragment"), AnimationType.FADE);
    }

    public void switchToPairingFailFragment() {
        commitTransaction(t -> t.replace(R.id.container0, new PairingFailFragment(), "PairingFailFragment"), AnimationType.FADE);
    }

    public void switchToAdvancedParametersFragment(boolean canModify) {
        AdvancedParametersFragment fragment = new AdvancedParametersFragment();
        Bundle args = new Bundle();
        // The flag goes into the fragment arguments so AdvancedParametersFragment can decide
        // whether its values are editable.
        args.putBoolean("param_can_modify", canModify);
        fragment.setArguments(args);
        commitTransaction(t -> t.replace(R.id.container0, fragment, "AdvancedParametersFragm"), AnimationType.FADE);
    }

    public void switchToWidgetActivationFragment() {
        commitTransaction(t -> t.replace(R.id.container0, new WidgetActivationFragment(), "WidgetActivationFragment"), AnimationType.FADE);
    }

    public void switchToInfoFragment(String url) {
        InfoFragment fragment = new InfoFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORY, url);
        fragment.setArguments(args);
        commitTransaction(t -> t.replace(R.id.container0, fragment, "InfoFragment"), AnimationType.FADE);
    }

    public void switchToChangePasswordFragment() {
        commitTransaction(t -> t.replace(R.id.container0, new ChangePasswordFragment(), "ChangePasswordFragment"), AnimationType.FADE);
    }

    public void switchToForgotPasswordFragment() {
        commitTransaction(t -> t.replace(R.id.container0, new ForgotFragment(), "ForgotFragment"), AnimationType.FADE);
    }

    public void switchToInstallerFragment() {
        commitTransaction(t -> t.replace(R.id.container0, new InstallerFragment(), "InstallerFragment"), AnimationType.FADE);
    }


    // ===============================================================================================================================
    // MAINACTIVITY ===============================================================================================================================

    public void openImagePickerDialog() {
        // Without WRITE_EXTERNAL_STORAGE the picker is not shown. Instead the permission is
        // requested with code 995, and the result reaches the activity's
        // onRequestPermissionsResult. The picker appears only on a later call made after the
        // permission is granted.
        int permissionCheck = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 995);
        } else {
            ImagePickerV2DialogFragment dialog = new ImagePickerV2DialogFragment();
            dialog.show(mActivity.getSupportFragmentManager(), "ImagePickerV2DialogFrag");
        }
    }

    public void openCheckPasswordForAdvancedParametersDialog() {
        CheckPasswordForAdvancedParametersDialogFragment dialog = new CheckPasswordForAdvancedParametersDialogFragment();
        // Each dialog is shown on the activity's support fragment manager under a fixed tag, so an
        // open instance can be found by that tag.
        dialog.show(mActivity.getSupportFragmentManager(), "CheckPasswordForAdvance");
    }

    public void openCheckPasswordForAutomatismTransferDialog() {
        CheckPasswordForAutomatismTransferDialogFragment dialog = new CheckPasswordForAutomatismTransferDialogFragment();
        dialog.show(mActivity.getSupportFragmentManager(), "CheckPasswordForAutomat");
    }

    public void openConfirmOperationDialog() {
        ConfirmOperationDialogFragment confirmDialog = new ConfirmOperationDialogFragment();
        confirmDialog.show(mActivity.getSupportFragmentManager(), "ConfirmOperationDialogF");
    }

    public void openDeleteScenarioDialog() {
        DeleteScenarioDialogFragment deleteScenarioDialog = new DeleteScenarioDialogFragment();
        deleteScenarioDialog.show(mActivity.getSupportFragmentManager(), "DeleteScenarioDialogFra");
    }

    public void openDeleteCircleDialog() {
        DeleteCircleDialogFragment deleteCircleDialog = new DeleteCircleDialogFragment();
        deleteCircleDialog.show(mActivity.getSupportFragmentManager(), "DeleteCircleDialogFragm");
    }

    public void openConfirmDeleteCircleSubjectDialog(ConfirmDeleteCircleSubjectDialogFragment.OnButtonClick callback) {
        ConfirmDeleteCircleSubjectDialogFragment deleteSubjectDialog = new ConfirmDeleteCircleSubjectDialogFragment();
        // The listener is attached before show so the dialog's buttons report back to the caller's
        // callback.
        deleteSubjectDialog.setClickListener(callback);
        deleteSubjectDialog.show(mActivity.getSupportFragmentManager(), "ConfirmDeleteCircleSubj");
    }

    public void openTODODialog() {
        WipDialogFragment wipDialog = new WipDialogFragment();
        wipDialog.show(mActivity.getSupportFragmentManager(), "WipDialogFragment");
    }

    public void openTutorialDialog(int x, int y, int radius) {
        TutorialDialogFragment dialog = new TutorialDialogFragment();
        Bundle args = new Bundle();
        // For example, openTutorialDialog(120, 340, 60) yields arguments X=120, Y=340 and
        // Radius=60 for the dialog to read.
        args.putInt(SCREEN_X, x);
        args.putInt(SCREEN_Y, y);
        args.putInt(RADIUS, radius);
        dialog.setArguments(args);
        dialog.show(mActivity.getSupportFragmentManager(), "TutorialDialogFragment");
    }

    // ===============================================================================================================================
    // UTILITIES ===============================================================================================================================

    public void closeKeyboard() {
        // getCurrentFocus is null when no view has focus; in that case there is no window token
        // and nothing to hide.
        View focusedView = mActivity.getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(BaseActivity.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    /**
     * Convenience form used by every switchTo method: the swap is never added to the back stack,
     * so the back key does not return to the previous fragment.
     */
    private void commitTransaction(TransactionHandler handler, AnimationType animationType) {
        commitTransaction(handler, animationType, false);
    }

    /**
     * Builds one transaction, applies the animations, lets the handler add the replace, commits
     * synchronously and finally hides the keyboard. IllegalStateException from the fragment
     * manager is caught and printed, so a navigation attempt that the fragment manager rejects
     * does nothing instead of crashing.
     */
    private void commitTransaction(TransactionHandler handler, AnimationType animationType, boolean addToBackStack) {
        try {
            FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
            // pick the transition animations for the requested type
            switch (animationType) {
                // The new fragment slides in from the left while the old one slides out to the
                // right; the pop pair runs the opposite way.
                case SLIDE_LEFT:
                    transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_out_right, R.anim.slide_in_left);
                    break;
                case FADE:
                    // Platform fade animations for enter, exit, pop-enter and pop-exit; every
                    // switchTo method in this class uses this case.
                    transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                default:
                    // Reached for SLIDE_RIGHT, the mirror of SLIDE_LEFT: enter from the right,
                    // exit to the left.
                    transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_out_left, R.anim.slide_in_right);
                    break;
            }
            // setCustomAnimations must run before the handler's replace, because animations apply
            // only to operations added after them. The handler returns the transaction, and
            // replace returns that same transaction object.
            transaction = handler.proxy(transaction);
            if (addToBackStack) {
                transaction.addToBackStack(null);
            }
            // Runs the swap immediately and still proceeds if the activity state is already saved.
            // executePendingTransactions then flushes anything else queued, so a following
            // isOnByTag check sees the new fragment.
            transaction.commitNowAllowingStateLoss();
            mActivity.getSupportFragmentManager().executePendingTransactions();
            // Runs after the swap so an input field focused on the old screen does not leave the
            // keyboard open over the new one.
            closeKeyboard();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void finish() {
        mActivity.finish();
    }

    public void switchToPrevious() {
        // Pops synchronously and returns false, doing nothing, when the back stack is empty. The
        // fragment switches in this class commit without adding entries to it.
        mActivity.getSupportFragmentManager().popBackStackImmediate();
    }

    private boolean isOnByTag(String tag) {
        Fragment fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment that is found but is already being removed counts as not shown, so a switch
        // to it goes ahead and creates a new instance.
        return !(fragment == null || fragment.isRemoving());
    }


    /**
     * Lets each caller supply only its replace call, while commitTransaction owns the animations,
     * back stack, commit and keyboard handling.
     */
    private interface TransactionHandler {
        FragmentTransaction proxy(FragmentTransaction transaction);
    }


    /**
     * Chooses which set of four custom animations commitTransaction applies to a transaction.
     */
    enum AnimationType {
        SLIDE_LEFT, SLIDE_RIGHT, FADE;
    }

}
