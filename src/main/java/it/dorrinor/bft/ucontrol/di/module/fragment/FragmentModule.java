/*
 * Declares Dagger bindings for eight list adapters. Each provider method builds its adapter with
 * the no-argument constructor, then has the fragment's FragmentComponent inject the adapter's own
 * fields before returning it, so the adapter arrives with its dependencies filled. @PerFragment
 * ties each binding to that scope rather than creating one per request. The held fragment is cast
 * to BaseFragment on every provision, so it must be one.
 */
package it.dorrinor.bft.ucontrol.di.module.fragment;

import android.support.v4.app.Fragment;

import dagger.Provides;

import it.dorrinor.bft.ucontrol.app.adapter.AutomatismActionListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.AutomatismEasyListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.AutomatismListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.CircleListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.CircleShareListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.CircleSubjectListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.FaqListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.ScenarioListAdapter;
import it.dorrinor.bft.ucontrol.app.fragment.BaseFragment;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.di.scope.PerFragment;

/**
 * Fragment Module
 */

@dagger.Module
public class FragmentModule {
    /**
     * This is only read through getFragmentComponent, which needs it to be a BaseFragment.
     */
    Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }


    @Provides
    @PerFragment
    AutomatismListAdapter providesAutomatismListAdapter(){
        // The adapter is built by hand, so its injectable fields are filled only by the explicit
        // inject call that follows; skipping that call leaves them unset.
        AutomatismListAdapter automatismListAdapter = new AutomatismListAdapter();
        getFragmentComponent().inject(automatismListAdapter);
        return automatismListAdapter;
    }

    @Provides
    @PerFragment
    ScenarioListAdapter providesScenarioListAdapter(){
        // Same two steps as above: construct, then inject through the fragment's component before
        // handing the adapter out.
        ScenarioListAdapter scenarioListAdapter = new ScenarioListAdapter();
        getFragmentComponent().inject(scenarioListAdapter);
        return scenarioListAdapter;
    }


    @Provides
    @PerFragment
    CircleListAdapter providesCircleListAdapter(){
        CircleListAdapter circleListAdapter = new CircleListAdapter();
        getFragmentComponent().inject(circleListAdapter);
        return circleListAdapter;
    }

    @Provides
    @PerFragment
    CircleSubjectListAdapter providesSubjectListAdapter(){
        // Although the method is named for subjects, it binds CircleSubjectListAdapter, and the
        // matching factory calls it under that name.
        CircleSubjectListAdapter circleSubjectListAdapter = new CircleSubjectListAdapter();
        getFragmentComponent().inject(circleSubjectListAdapter);
        return circleSubjectListAdapter;
    }

    @Provides
    @PerFragment
    CircleShareListAdapter providesCircleShareListAdapter(){
        CircleShareListAdapter circleShareListAdapter = new CircleShareListAdapter();
        getFragmentComponent().inject(circleShareListAdapter);
        return circleShareListAdapter;
    }

    @Provides
    @PerFragment
    AutomatismActionListAdapter providesAutomatismActionListAdapter(){
        AutomatismActionListAdapter automatismActionListAdapter = new AutomatismActionListAdapter();
        getFragmentComponent().inject(automatismActionListAdapter);
        return automatismActionListAdapter;
    }

    @Provides
    @PerFragment
    AutomatismEasyListAdapter providesAutomatismEasyListAdapter(){
        AutomatismEasyListAdapter automatismEasyListAdapter = new AutomatismEasyListAdapter();
        getFragmentComponent().inject(automatismEasyListAdapter);
        return automatismEasyListAdapter;
    }


    @Provides
    @PerFragment
    FaqListAdapter providesFaqListAdapter(){
        // Like every method here, this runs inject before returning, so the caller gets a fully
        // populated adapter.
        FaqListAdapter faqListAdapter = new FaqListAdapter();
        getFragmentComponent().inject(faqListAdapter);
        return faqListAdapter;
    }


    /**
     * Accessory function to get FragmentComponent
     * @return FragmentComponent
     */
    private FragmentComponent getFragmentComponent() {
        // Any Fragment that is not a BaseFragment makes this cast throw ClassCastException. The
        // component is fetched again on each call and is not stored in the module.
        return ((BaseFragment) fragment).getComponent();
    }

}
