/*
 * Shows the FAQ list for one category. onCreate takes the category from the fragment arguments,
 * onCreateView binds the views, and onViewCreated attaches the list adapter and shows loading.
 * Each onResume sets the app frame title, requests the FAQs and listens for frame clicks. Both
 * subscriptions end at the next pause, so a new resume starts a fresh request and a fresh click
 * listener instead of adding to old ones. Results go to bindFaqs and failures to bindError, and
 * each of them switches the loader state.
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
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.adapter.FaqListAdapter;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Faq;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.List;

import javax.inject.Inject;

public class InfoFragment extends BaseFragment {

    public static final String TAG = "InfoFragment";

    @Inject Session          mSession;
    @Inject NaviComponent    mNaviComponent;
    @Inject NavigationManager mNavigationManager;

    @Inject UControlInterface mAdapter;
    @Inject FaqListAdapter    mListAdapter;

    @BindView(R.id.loader_faqs) LoaderLayout    mLoader;
    @BindView(R.id.recycler)    RecyclerView    mRecycler;

    /**
     * This value is kept when the fragment has no arguments.
     */
    String mCategory = "login";

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) mCategory = bundle.getString("category");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_info, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached before any data exists. bindFaqs fills it later, so rows appear
        // only after the request in onResume succeeds.
        mRecycler.setAdapter(mListAdapter);
        mLoader.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Title
        mSession.getAppFrame()
                .setTitleResId(R.string.app_name)
                .setLeftTextResId(0)
                .setRightTextResId(R.string.fragment_info_label_close);

        // The request is tied to the host activity's lifecycle through the injected NaviComponent
        // and is dropped at the activity's pause, so a late result does not reach the views.
        mAdapter.getFaqs(mCategory)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(this::bindFaqs, this::bindError);

        // Clicks
        mSession.getAppFrame()
                .asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(clickPosition -> {
                    // Only the right item closes the screen. LEFT and any other position are
                    // ignored.
                    switch (clickPosition) {
                        case RIGHT:
                            mNavigationManager.finish();
                            break;
                    }
                }, Throwable::printStackTrace);
    }

    private void bindFaqs(List<Faq> faqs) {
        mLoader.showContentOrEmpty(faqs);
        mListAdapter.setData(faqs);
    }

    private void bindError(Throwable throwable) {
        mLoader.showError();
        throwable.printStackTrace();
    }
}
