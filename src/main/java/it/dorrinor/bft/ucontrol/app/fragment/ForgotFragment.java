/*
 * Lets a user ask for a password reset by email. onCreateView inflates the layout and binds the
 * views, onViewCreated shows the form, and inject lets the component fill the @Inject fields. Each
 * onResume sets the frame title and icon and subscribes to the submit, undo, right-icon and
 * text-change streams, and all of them end at pause. Submit runs forgot, which shows the loader
 * and calls resetPassword; it then either finishes the screen or restores the form with an error
 * message.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.app.view.ViewUtils;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.AppFrame;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

public class ForgotFragment extends BaseFragment {

    public static final String TAG = "ForgotFragment";

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.email)
    EditText mEmailEditText;
    @BindView(R.id.loader_forgot)
    LoaderLayout mLoader;
    @BindView(R.id.error)
    TextView mErrorView;
    @BindView(R.id.submit)
    Button mSubmitButton;
    @BindView(R.id.undo)
    Button mUndoButton;

    @BindString(R.string.error_login_no_connection)
    String mConnectionError;
    @BindString(R.string.error_mail_not_found)
    String mMailNotFoundError;

    @Inject
    NaviComponent mNaviComponent;
    @Inject
    NavigationManager mNavigationManager;
    @Inject
    UControlInterface mAdapter;
    @Inject
    Session mSession;
    @Inject
    Activity mActivity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot, container, false);
        // Binding must happen before onViewCreated, which reads mScrollView and mLoader.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mScrollView.setNestedScrollingEnabled(false);
        // The form starts visible; forgot switches to the loading state only when a request goes
        // out.
        mLoader.showContent();
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        AppFrame frame = mSession.getAppFrame();
        frame.setTitleResId(R.string.app_name).setRightIconResId(R.drawable.info);

        // These subscriptions are made on every resume and end at pause, so listeners never stack
        // across resume cycles; the button streams end at the activity's PAUSE through the Navi
        // component, the frame and text streams at this fragment's own PAUSE.
        RxView.clicks(mSubmitButton)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(event -> forgot(), Throwable::printStackTrace);

        RxView.clicks(mUndoButton)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(event -> mNavigationManager.finish(), Throwable::printStackTrace);

        frame.asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(side -> {
                    // Any side other than RIGHT falls through with no action.
                    switch(side){
                        case RIGHT:
                            mNavigationManager.openInfoActivity("login");
                            break;
                    }
                }, Throwable::printStackTrace);

        // textChanges emits the current text on subscribe, so the error view is also hidden on
        // each resume, not only on edits.
        RxTextView.textChanges(mEmailEditText)
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(s -> mErrorView.setVisibility(View.GONE), Throwable::printStackTrace);
    }

    private void forgot(){
        String email = ViewUtils.trim(mEmailEditText);

        mLoader.showLoading();
        // Pausing before a reply unsubscribes, so neither handler runs for that request.
        mAdapter.resetPassword(email)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(response -> mNavigationManager.finish(), error -> {
                    // The form comes back on every error so the user can try again.
                    mLoader.showContent();
                    // Timeouts and unknown hosts get the connection message and HTTP 404 gets the
                    // mail-not-found message; anything else, such as a 500, restores the form
                    // without touching the error view.
                    if (error instanceof SocketTimeoutException || error instanceof UnknownHostException) {
                        mErrorView.setVisibility(View.VISIBLE);
                        mErrorView.setText(mConnectionError);
                    } else if(error instanceof HttpException && ((HttpException) error).code() == 404){
                        mErrorView.setVisibility(View.VISIBLE);
                        mErrorView.setText(mMailNotFoundError);
                    }
                    error.printStackTrace();
                });
    }

    private void bindError(Throwable e){
        mLoader.showError();
        e.printStackTrace();
    }
}
