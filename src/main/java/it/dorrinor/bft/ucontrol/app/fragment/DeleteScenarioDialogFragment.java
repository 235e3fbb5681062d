/*
 * Asks the user to confirm deleting the current scenario and then deletes it. onCreateView
 * inflates the layout, binds the loader and two buttons, and starts in the content state. onResume
 * subscribes to clicks on both buttons. Back dismisses the dialog. Submit shows the loader and
 * asks the API adapter to delete the scenario whose id the session's navigation status holds. On
 * success it finishes navigation, and on failure it switches the loader to its error state.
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
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Inject;

public class DeleteScenarioDialogFragment extends BaseFragment {

    public static final String TAG = "DeleteScenarioDialogFra";
    @Inject
    NavigationManager mNavigationManager;
    @Inject
    UControlInterface mAdapter;
    @Inject
    Session mSession;
    @Inject
    NaviComponent mNaviComponent;

    @BindView(R.id.loader_delete_scenario)
    LoaderLayout mLoader;

    @BindView(R.id.back)
    Button mBackButton;

    @BindView(R.id.submit)
    Button mSubmitButton;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delete_scenario, container, false);
        // ButterKnife must fill mLoader before showContent is called on it.
        ButterKnife.bind(this, view);
        mLoader.showContent();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The click streams end when the host activity pauses and are rebuilt on each resume, so
        // buttons respond only while the activity is resumed. dismissAllowingStateLoss dismisses
        // even if the state has already been saved.
        RxView.clicks(mBackButton)
                .compose(NaviLifecycle.<Object>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(s -> this.dismissAllowingStateLoss()
                        , Throwable::printStackTrace);

        RxView.clicks(mSubmitButton)
                .compose(NaviLifecycle.<Object>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(s -> {
                    mLoader.showLoading();
                    // The scenario id is taken from the session when submit is clicked. The
                    // request is bound to PAUSE too, so a reply arriving after the activity pauses
                    // triggers neither finish nor showError.
                    mAdapter
                        .deleteScenario(mSession.getNavigationStatus().getScenarioId())
                        .compose(NaviLifecycle.<Object>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                        .subscribe(circle -> {
                                // A successful delete ends the navigation flow through the
                                // manager, not just this dialog.
                                mNavigationManager.finish();
                            }
                            , (throwable) -> {
                                // After an error the click subscriptions are still live, so
                                // pressing submit again sends a fresh delete request.
                                mLoader.showError();
                                throwable.printStackTrace();
                            }
                        );
                    }
                , Throwable::printStackTrace);
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        // Hands this fragment to the component so its @Inject fields are filled. This has to
        // happen before onResume, which dereferences mNaviComponent, mAdapter and mSession.
        fragmentComponent.inject(this);
    }
}
