/*
 * Lets the user name a new circle and create it. After the view is bound, the top bar is wrapped
 * and the loader shows the form. Each resume sets up the shared app frame, ties the right label to
 * whether the trimmed name is empty, and maps frame clicks to leaving or creating. Creating closes
 * the keyboard, shows loading and sends the name through the API. The returned circle is stored
 * and passed on for its invite, and a failure moves the loader to its error state. All
 * subscriptions end at the next pause.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.holder.TopBarHolder;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.app.view.ViewUtils;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Circle;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Inject;

/**
 * Fragment to create new circle.
 */
public class CircleNewFragment extends BaseFragment {
    public static final String TAG = "CircleNewFragment";

    @BindView(R.id.loader_new_circle) LoaderLayout mLoader;
    @BindView(R.id.name) EditText mNameView;
    /**
     * Not bound by ButterKnife, so it is null until onViewCreated builds it from the topbar view.
     */
    private TopBarHolder mTopBarHolder;

    @Inject NaviComponent mNaviComponent;
    @Inject Activity mActivity;
    @Inject NavigationManager mNavigationManager;
    /**
     * Despite the name, this is the API interface used for newCircle; it is also handed to
     * ViewUtils.handleInvite.
     */
    @Inject UControlInterface mAdapter;
    @Inject Session mSession;

    /**
     * Null until a create request succeeds; each later success replaces it.
     */
    private Circle mNewCircle;

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_circle_new, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The topbar is looked up in the view passed in, which is the root inflated in
        // onCreateView.
        mTopBarHolder = new TopBarHolder(view.findViewById(R.id.topbar));
        // Starts in the content state so the name field can be edited at once; createCircle later
        // switches to loading.
        mLoader.showContent();
        mTopBarHolder.setIcons(R.drawable.edit_active, 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        mSession.getAppFrame()
                .setTitleResId(R.string.fragment_circle_new_title)
                .setLeftIconResId(R.drawable.back);

        // RxTextView emits the current text on subscribe as well as on each change, so the right
        // label is right straight after resume. After trimming, "  " has length 0 and gets 0,
        // while "Team" has length 4 and gets the invite label.
        RxTextView.textChanges(mNameView)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<CharSequence>bindUntilEvent(ActivityEvent.PAUSE))
                .map(charSequence -> charSequence.toString().trim())
                .subscribe(text -> mSession.getAppFrame()
                                .setRightTextResId(text.length() > 0 ? R.string.fragment_circle_new_label_invite : 0),
                        Throwable::printStackTrace);

        // LEFT finishes the screen and RIGHT starts the creation; any other position is ignored.
        mSession.getAppFrame()
                .asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(position -> {
                    switch (position) {
                        case LEFT:
                            mNavigationManager.finish();
                            break;
                        case RIGHT:
                            createCircle();
                            break;
                    }
                }, Throwable::printStackTrace);
    }

    private void createCircle() {
        // Passing 0 as the right text id matches the value the text listener uses for an empty
        // name. The listener sets it again on the next edit.
        mNavigationManager.closeKeyboard();
        mLoader.showLoading();
        mSession.getAppFrame().setRightTextResId(0);

        // Bound to the activity's PAUSE event, so if the activity pauses before the reply arrives,
        // neither handleInvite nor bindError runs and the loader stays in its loading state.
        mAdapter.newCircle(ViewUtils.trim(mNameView))
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<Circle>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(this::handleInvite, this::bindError);
    }

    private void bindError(Throwable error) {
        mLoader.showError();
        error.printStackTrace();
    }

    /**
     * The loader goes back to content before the invite is handled. The circle's token, name and
     * id are passed along with the activity, API interface and lifecycle component.
     */
    private void handleInvite(Circle circle) {
        mLoader.showContent();
        // The circle returned by the server is kept on the fragment, and its invite is offered.
        this.mNewCircle = circle;
        ViewUtils.handleInvite(mActivity, mAdapter, mNaviComponent, circle.token(), circle.name(), circle.id());
    }
}
