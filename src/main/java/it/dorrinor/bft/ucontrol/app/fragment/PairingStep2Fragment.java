/*
 * Shows the second pairing screen, where the user enters a name and an installer mail address and
 * then moves on to step three. Views are bound in onCreateView. onResume sets the shared app frame
 * and subscribes to text changes, button clicks and frame clicks, and it rebuilds all of these
 * subscriptions on every resume. Submitting writes the name and the mail into the session's
 * pairing status before it switches to step three. The advanced button first asks for confirmation
 * and only then opens the advanced parameters activity.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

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
import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Inject;

public class PairingStep2Fragment extends BaseFragment {

    public static final String TAG = "PairingStep2Fragment";

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.loader_pairing)
    LoaderLayout mLoader;
    @BindView(R.id.name)
    EditText mNameView;
    @BindView(R.id.email)
    EditText mInstallerMailView;
    @BindView(R.id.submit)
    Button mSubmitButton;
    @BindView(R.id.advanced)
    View mAdvancedButton;

    @Inject
    NavigationManager mNavigationManager;
    @Inject
    NaviComponent mNaviComponent;
    @Inject
    Session mSession;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        // Passes the fragment to the component so that its three @Inject fields are filled.
        fragmentComponent.inject(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout params, because the fragment
        // system adds the returned view itself; binding right after fills the @BindView fields
        // before onViewCreated uses them.
        View v = inflater.inflate(R.layout.fragment_pairing_step_2, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Turns off nested scrolling for this scroll view, and shows the loader's content as soon
        // as the view exists, before any resume logic runs.
        mScrollView.setNestedScrollingEnabled(false);
        mLoader.showContent();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set on every resume, so the shared app frame shows this screen's title, the skip label
        // on the left and the info icon on the right whenever the fragment returns.
        mSession.getAppFrame().setTitleResId(R.string.app_name)
                .setLeftTextResId(R.string.fragment_pairing_label_skip)
                .setRightIconResId(R.drawable.info);

        // The trimmed name drives the submit button, which is enabled only while some text
        // remains; a name of only spaces, such as "  ", maps to "" and keeps it disabled.
        // textChanges emits the current text on subscribe, so the button state is right from the
        // first resume.
        RxTextView.textChanges(mNameView)
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).<CharSequence>bindUntilEvent(FragmentEvent.PAUSE))
                .map(charSequence -> charSequence.toString().trim())
                .subscribe(name -> {
                    boolean enabled = name != null && name.trim().length() > 0;

                    mSubmitButton.setEnabled(enabled);
                }, Throwable::printStackTrace);

        // On submit, the name and the mail go into the pairing status first, so the session holds
        // them before step three opens; the name is also passed straight to the switch.
        RxView.clicks(mSubmitButton)
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).<Void>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(o -> {
                    // store data
                    mSession.getPairingStatus().setName(ViewUtils.trim(mNameView));
                    mSession.getPairingStatus().setSupportMail(ViewUtils.trim(mInstallerMailView));
                    // opens step 3
                    mNavigationManager.switchToPairingStep3Fragment(ViewUtils.trim(mNameView));
                }, Throwable::printStackTrace);


        // Every click builds and shows a new dialog; only OK opens the advanced parameters
        // activity, with the argument true, and cancel just closes it.
        RxView.clicks(mAdvancedButton)
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).<Void>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(o -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(R.string.alert_advancedsettings_message)
                            .setTitle(R.string.alert_advancedsettings_title)
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                // open advanced settings
                                mNavigationManager.openAdvancedParametersActivity(true);
                            })
                            .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                                // do nothing...
                            });

                    AlertDialog dialog = builder.create();
                    dialog.show();
                }, Throwable::printStackTrace);

        // Bound to the fragment lifecycle, like the view streams above; all of them stop at
        // pause.
        mSession.getAppFrame().asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(index -> {
                    // LEFT, labelled as skip on resume, finishes through the navigation manager;
                    // RIGHT, the info icon, opens the info activity with "pairing"; any other
                    // value does nothing.
                    switch (index) {
                        case LEFT:
                            mNavigationManager.finish();
                            break;
                        case RIGHT:
                            // open info activity
                            mNavigationManager.openInfoActivity("pairing");
                            break;
                    }
                }, Throwable::printStackTrace);
    }
}
