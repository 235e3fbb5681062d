/*
 * Shows a two-button confirmation screen and reports a confirmed choice to one optional listener.
 * Dependencies arrive through inject and views are bound in onCreateView, and onResume needs both
 * done before it subscribes the button clicks. Either button dismisses the fragment, and only
 * submit calls the listener, after the dismissal has been requested.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Inject;

public class ConfirmDeleteCircleSubjectDialogFragment extends BaseFragment {
    public static final String TAG = "ConfirmDeleteCircleSubj";

    @BindView(R.id.back)
    Button mBackButton;

    @BindView(R.id.submit)
    Button mSubmitButton;

    @Inject
    NaviComponent mNaviComponent;

    @Inject
    UControlInterface mAdapter;

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    Session mSession;

    /**
     * Holds the single listener set through setClickListener; a later call replaces it, and while
     * it is null confirming only dismisses.
     */
    private OnButtonClick mOnButtonClickListener;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_confirm_delete_circle_subject, container, false);
        ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onResume() {
        // Both click streams end at the activity's PAUSE event through the Navi lifecycle
        // provider, so each resume subscribes again without stacking listeners from earlier
        // resumes.
        super.onResume();
        // back button
        RxView.clicks(mBackButton)
                .compose(NaviLifecycle.<Void>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(aVoid -> {
                    dismissAllowingStateLoss();
                });

        // confirm button
        RxView.clicks(mSubmitButton)
                .compose(NaviLifecycle.<Void>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(aVoid -> {
                    // The dismissal variant that tolerates state loss lets a click after the
                    // activity has saved its state still close the fragment instead of throwing.
                    dismissAllowingStateLoss();

                    if(mOnButtonClickListener != null) {
                        mOnButtonClickListener.onConfirmButtonClick();
                    }

                }, Throwable::printStackTrace);
    }

    public void setClickListener(OnButtonClick onButtonClickListener) {
        mOnButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClick {
        void onConfirmButtonClick();
    }
}
