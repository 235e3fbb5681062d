/*
 * Walks the user through a short sequence of error screens after a new automatism fails, driven by
 * one button. onViewCreated shows step 0. Each click on mButtonNext, observed from onResume until
 * the activity pauses, calls step with currentStep + 1, and step rewrites the views for the error
 * message, then the reset message, then the video. Any later step finishes the screen through
 * NavigationManager. currentStep is the state carried between clicks; views are bound in
 * onCreateView and services arrive through inject, before step first runs.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Inject;

public class ErrorNewAutomatismFragment extends BaseFragment {

    public static final String TAG = "NewAutomatismTutorialFragment";
    /**
     * Argument keys read by step 0 for the title and description of the error message.
     */
    public static final String ERROR_TITLE = "extra_error_title";
    public static final String ERROR_DESCRIPTION = "extra_error_description";

    @BindView(R.id.text_error_title)
    TextView mTextErrorTitle;
    @BindView(R.id.text_error_description)
    TextView mTextErrorDescription;
    @BindView(R.id.text_error_screen_title)
    TextView mTextErrorScreenTitle;
    @BindView(R.id.text_error_screen_description)
    TextView mTextErrorScreenDescription;
    @BindView(R.id.text_reset_description)
    TextView mTextResetDescription;
    @BindView(R.id.button_error_next)
    Button mButtonNext;
    @BindView(R.id.group_error_message)
    ViewGroup mErrorMessageContainer;
    @BindView(R.id.group_reset_message)
    ViewGroup mResetMessageContainer;
    @BindView(R.id.group_video)
    ViewGroup mVideoContainer;
    @BindView(R.id.button_play)
    View mPlay;

    @Inject
    NavigationManager mNavigationManager;
    @Inject
    NaviComponent mNaviComponent;
    @Inject
    Session mSession;

    /**
     * Index of the step now shown; it is reset to 0 whenever the view is created and otherwise
     * raised by one per button click.
     */
    int currentStep = 0;


    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_error_new_automatism, container, false);
        // Binding must happen here, before onViewCreated calls step, because step writes straight
        // into the bound fields.
        ButterKnife.bind(this, view);

        return view;
    }

    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A recreated view always restarts at the error message, whatever step was reached before.
        step(0);
    }

    /**
     * currentStep is set before drawing so the next click continues from this step. Each case sets
     * the visibility of all three containers, so only one of error, reset and video shows. From a
     * fresh view the trace is 0 error, 1 reset, 2 video, 3 finish.
     */
    private void step(int step){
        currentStep = step;

        switch (step){
            case 0:
                // Without arguments both texts become empty.
                mTextErrorTitle.setText(getArguments()!=null ? getArguments().getString(ERROR_TITLE) : "");
                mTextErrorDescription.setText(getArguments()!=null ? getArguments().getString(ERROR_DESCRIPTION): "");
                mTextErrorScreenTitle.setText("");
                mTextErrorScreenDescription.setText("");
                mTextErrorScreenTitle.setVisibility(View.GONE);
                mTextErrorScreenDescription.setVisibility(View.GONE);
                mButtonNext.setText(R.string.new_automatism_error_button_repeat);
                mErrorMessageContainer.setVisibility(View.VISIBLE);
                mVideoContainer.setVisibility(View.GONE);
                mResetMessageContainer.setVisibility(View.GONE);
                break;

            case 1:
                // Only the screen title changes text here; the description stays hidden until step
                // 2 fills it.
                mTextErrorScreenTitle.setText(R.string.new_automatism_error_screen_title);
                mTextErrorScreenTitle.setVisibility(View.VISIBLE);
                mTextErrorScreenDescription.setVisibility(View.GONE);
                mButtonNext.setText(R.string.new_automatism_error_button_next);
                mErrorMessageContainer.setVisibility(View.GONE);
                mVideoContainer.setVisibility(View.GONE);
                mResetMessageContainer.setVisibility(View.VISIBLE);
                break;

            case 2:
                mTextErrorTitle.setText("");
                mTextErrorScreenTitle.setText(R.string.new_automatism_error_screen_title_video);
                mTextErrorScreenDescription.setText(R.string.new_automatism_error_screen_description_video);
                mTextErrorScreenTitle.setVisibility(View.VISIBLE);
                mTextErrorScreenDescription.setVisibility(View.VISIBLE);
                mButtonNext.setText(R.string.new_automatism_error_button_exit);
                mErrorMessageContainer.setVisibility(View.GONE);
                mVideoContainer.setVisibility(View.VISIBLE);
                mResetMessageContainer.setVisibility(View.GONE);

                // The listener is set only on reaching step 2, the only step that makes the video
                // container visible.
                mPlay.setOnClickListener(v -> mNavigationManager.openVideoDeleteTutorialActivity());
                break;

            default:
                // Step 3 and any higher value end the screen instead of drawing one.
                mNavigationManager.finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The app frame comes from the Session, which EulaFragment also rewrites, so it is set
        // again on every resume.
        mSession.getAppFrame()
                .setTitleResId(R.string.app_name)
                .setLeftTextResId(0)
                .setRightIconResId(0);

        // The click subscription ends at the activity's PAUSE event and is made again on the next
        // resume; an error only prints its stack trace and ends the stream.
        RxView.clicks(mButtonNext)
                .compose(NaviLifecycle.<Void>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(o -> step(currentStep+1),
                        Throwable::printStackTrace);
    }
}
