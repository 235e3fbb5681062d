/*
 * Shows one post passed in the launching Intent, and marks it read on the server when the user
 * presses submit. onCreate binds the layout, reads the PostResponse extra stored under PARAM_POST
 * into mCurrentPost, and fills the title and text labels. onStart resets the title and icons of
 * the shared app frame. onClick sends the post id through mAdapter and closes the activity when
 * the request ends, whether it succeeds or fails. The loader shows content at the start and
 * switches to loading while the request runs.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.holder.ToolbarHolder;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.di.component.ActivityComponent;
import it.dorrinor.bft.ucontrol.model.PostResponse;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Inject;

public class PostActivity extends BaseFullActivity {
    private final static String TAG = "PostActivity";
    /**
     * Key of the Intent extra. Its value must be a Serializable PostResponse, or the cast in
     * onCreate fails.
     */
    public final static String PARAM_POST = "param_post";

    @Inject NaviComponent mNaviComponent;
    @Inject Session mSession;
    @Inject UControlInterface mAdapter;
    @BindView(R.id.loader_post) LoaderLayout mLoader;
    @BindView(R.id.lbl_post_title) TextView mLblPostTitle;
    @BindView(R.id.lbl_post_text) TextView mLblPostText;
    @BindView(R.id.submit) Button mButtonSubmit;
    private ToolbarHolder mToolbarHolder;
    private PostResponse mCurrentPost;

    @Override protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        ButterKnife.bind(this);
        mToolbarView.setPaddingRelative(0, getStatusBarHeight(), 0, 0);
        mToolbarHolder = new ToolbarHolder(this, findViewById(R.id.toolbar_container));
        mLoader.showContent();
        mCurrentPost = (PostResponse)getIntent().getSerializableExtra(PARAM_POST);
        // Without the extra, mCurrentPost stays null, the labels keep their layout text and submit
        // does nothing.
        if (mCurrentPost != null) {
            mLblPostTitle.setText(mCurrentPost.title());
            mLblPostText.setText(mCurrentPost.description());
        }
        // This subscription ends at the first PAUSE and is not made again on resume.
        mSession.getAppFrame().asObservable()
            .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
            .subscribe(mToolbarHolder::bindAppFrame, Throwable::printStackTrace);
    }

    @Override protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen puts the app-name title and zero icon
        // ids back on the shared app frame.
        mSession.getAppFrame().setTitleResId(R.string.app_name).setLeftIconResId(0).setRightIconResId(0);
    }

    @OnClick(R.id.submit) void onClick(View submit) {
        if (mCurrentPost == null) {
            return;
        }
        mLoader.showLoading();
        // The id is sent as its string form, so 42 becomes "42". The request stays bound until the
        // activity is destroyed, so the reply is still handled if the activity pauses.
        mAdapter.savePostRead(String.valueOf(mCurrentPost.id()))
        .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(s -> {
                // Success and failure both log and call finish, so the activity closes whether or
                // not the post was marked read.
                Log.e(TAG, s.toString());
                finish();
            }, e -> {
                Log.e(TAG, e.toString());
                finish();
            });
    }
}
