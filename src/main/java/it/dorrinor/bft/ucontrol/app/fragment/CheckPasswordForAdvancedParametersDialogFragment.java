/*
 * A password-check dialog that, once the password is accepted and the dialog dismissed, opens the
 * advanced parameters activity with false.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;

public class CheckPasswordForAdvancedParametersDialogFragment extends BaseCheckPasswordDialogFragment {

    public static final String TAG = "CheckPasswordForAdvance";

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected void submitAction() {
        mNavigationManager.openAdvancedParametersActivity(false);
    }

}
