/*
 * Lists the automatisms returned by getAutomatisms(true), with loading, list-or-empty and error
 * states. The title is set with neither a left nor a right icon. Unlike the scenario list, the
 * adapter is attached once in onViewCreated, and no app-frame clicks are handled. Every onResume
 * starts a new request that ends at the activity's next pause.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.adapter.AutomatismEasyListAdapter;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Automatism;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.List;

import javax.inject.Inject;

public class WidgetActivationFragment extends BaseFragment {

    public static final String TAG = WidgetActivationFragment.class.getSimpleName();

    @BindView(R.id.loader_automatisms) LoaderLayout mLoader;
    @BindView(R.id.recycler) RecyclerView mRecycler;

    @Inject NavigationManager mNavigationManager;
    @Inject NaviComponent mNaviComponent;
    @Inject AutomatismEasyListAdapter mListAdapter;
    @Inject UControlInterface mAdapter;
    @Inject Session mSession;

    private OnSuccess mSuccessCallback;

    public interface OnSuccess{
        void onSuccess(String widgetTag);
    }

    @Override protected void inject(FragmentComponent component) {
        // The overload is chosen by the static type WidgetActivationFragment, so the component
        // needs an inject method for this type.
        component.inject(this);
    }

    @Override @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework adds the view to the
        // container.
        final View view = inflater.inflate(R.layout.fragment_automatism_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLoader.showLoading();
        // The adapter is set here and not cleared anywhere in this class, so it stays attached for
        // as long as the view exists.
        mRecycler.setAdapter(mListAdapter);
    }

    @Override public void onResume() {
        super.onResume();

        // Both icon ids are 0, which is not a valid resource id, so neither icon gets a drawable
        // from this call.
        mSession.getAppFrame().setTitleResId(R.string.fragment_widget_activation_title).setLeftIconResId(0).setRightIconResId(0);
        // The subscription is bound to the activity's PAUSE through mNaviComponent. Results
        // arriving after the activity pauses are dropped, and the next resume fetches again.
        mAdapter.getAutomatisms(true)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(this::bindAutomatisms, this::bindError);
    }

    private void bindAutomatisms(List<Automatism> automatisms) {
        // The loader picks the content or empty view from the list. The adapter then receives the
        // same list.
        mLoader.showContentOrEmpty(automatisms);
        mListAdapter.setData(automatisms);
    }

    private void bindError(Throwable throwable) {
        // Shows the error state and prints the trace. Nothing retries before the next onResume.
        mLoader.showError();
        throwable.printStackTrace();
    }
}
