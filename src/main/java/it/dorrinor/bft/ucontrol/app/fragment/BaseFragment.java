/*
 * Base for the app's fragments. In onCreate it builds a per-fragment component and passes it to
 * the subclass's inject, so @Inject fields are set before views are created or resumed.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.trello.navi.component.support.NaviAppCompatDialogFragment;

import it.dorrinor.bft.ucontrol.app.activity.BaseActivity;
import it.dorrinor.bft.ucontrol.di.component.DaggerFragmentComponent;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.di.module.fragment.FragmentModule;

public abstract class BaseFragment extends NaviAppCompatDialogFragment {

    private FragmentComponent mFragmentComponent;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // The host activity must be a BaseActivity, because its component is the parent. The
        // module receives this fragment.
        mFragmentComponent = DaggerFragmentComponent.builder()
                .activityComponent(((BaseActivity) getActivity()).getComponent())
                .fragmentModule(new FragmentModule(this))
                .build();

        inject(mFragmentComponent);

    }

    /**
     * Returns null until onCreate has run.
     */
    public FragmentComponent getComponent() {
        return mFragmentComponent;
    }

    protected abstract void inject(FragmentComponent component);

}
