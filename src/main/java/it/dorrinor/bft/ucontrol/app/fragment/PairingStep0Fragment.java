package it.dorrinor.bft.ucontrol.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;

/**
 * First pairing step: PairingStep1Fragment with its own explanation, whose button leads to step 1.
 * Views are bound by the parent's view binder.
 */
public class PairingStep0Fragment extends PairingStep1Fragment {
    public static final String TAG = "PairingStep0Fragment";

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pairing_step_0, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void next() {
        mNavigationManager.switchToPairingStep1Fragment();
    }
}
