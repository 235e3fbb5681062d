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
 * PairingSuccessFragment with its own message, shown when pairing succeeded but its push did not
 * arrive. Views are bound by the parent's view binder.
 */
public class PairingPushSuccessFragment extends PairingSuccessFragment {

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pairing_push_success, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
