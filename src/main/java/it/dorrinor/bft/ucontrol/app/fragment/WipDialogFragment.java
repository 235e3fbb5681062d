/*
 * Shows the fragment_wip layout as a BaseFragment. Its four fields are filled through inject with
 * the fragment component. onCreateView inflates the layout and runs ButterKnife.bind on it.
 * onResume only calls the superclass, and no method here reads the injected fields.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.trello.navi.NaviComponent;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Repository;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Inject;

public class WipDialogFragment extends BaseFragment {

    public static final String TAG = WipDialogFragment.class.getSimpleName();

    @Inject NavigationManager mNavigationManager;
    @Inject NaviComponent mNaviComponent;
    @Inject UControlInterface mAdapter;
    @Inject Preference<Repository> mRepositoryPreference;

    /**
     * Java picks the inject overload from the static type WipDialogFragment, so the component must
     * declare one for this class.
     */
    @Override protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container, because the fragment framework adds the returned view
        // itself.
        final View view = inflater.inflate(R.layout.fragment_wip, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onResume() {
        super.onResume();
    }
}
