/*
 * Lets the user view and edit the installer contact (name, phone, email) of the automatism
 * selected in the session's navigation status. Each onResume sets the frame title and back icon
 * and starts three subscriptions that end at the fragment's pause. One handles frame clicks. One
 * loads the automatism, which bindAutomatism copies into the fields and the mLast* snapshot. One
 * compares the fields with that snapshot to show or hide the save label. A right click runs
 * editInstaller, which sends the values and closes the screen on success, and every failure goes
 * to bindError.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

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
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.app.view.ViewUtils;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Automatism;
import it.dorrinor.bft.ucontrol.model.NavigationStatus;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.Objects;

import javax.inject.Inject;

public class InstallerFragment extends BaseFragment {

    public static final String TAG = "InstallerFragment";

    @Inject Session             mSession;
    @Inject NaviComponent       mNaviComponent;
    @Inject NavigationManager   mNavigationManager;

    @Inject UControlInterface   mAdapter;

    @BindView(R.id.loader_installer)    LoaderLayout mLoader;
    @BindView(R.id.name)                EditText    mInstallerNameView;
    @BindView(R.id.phone)               EditText    mInstallerPhoneView;
    @BindView(R.id.email)               EditText    mInstallerMailView;

    /**
     * Snapshot of the last loaded automatism. The edit check compares against the first three
     * values, and editInstaller sends the id and the automatism name. All five stay null until
     * bindAutomatism runs.
     */
    private String mLastName, mLastPhone, mLastMail, mLastId, mLastAutomatism;

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_installer, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLoader.showContent();
    }

    @Override
    public void onResume() {
        // Every stream below is bound to this fragment's pause, so each resume subscribes again.
        // Every navigation status emission starts a new getAutomatism request, and its result
        // overwrites the fields and the snapshot.
        super.onResume();

        // Title
        mSession.getAppFrame()
                .setTitleResId(R.string.fragment_installer_title)
                .setLeftIconResId(R.drawable.back);

        // Clicks
        mSession.getAppFrame()
                .asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(clickPosition -> {
                    switch (clickPosition) {
                        case LEFT:
                            mNavigationManager.finish();
                            break;
                        case RIGHT:
                           // editInstaller reads mLastId and mLastAutomatism, so a save before
                           // bindAutomatism has run sends null for both.
                           editInstaller();
                            break;
                    }
                }, Throwable::printStackTrace);

        // Get installer
        mSession.getNavigationStatus()
                .asObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .map(NavigationStatus::getAutomatismId)
                .flatMap(mAdapter::getAutomatism)
                .subscribe(this::bindAutomatism, this::bindError);

        // Edit check: show save when any field differs from the loaded values
        RxTextView.textChanges(mInstallerNameView)
                .mergeWith(RxTextView.textChanges(mInstallerPhoneView))
                .mergeWith(RxTextView.textChanges(mInstallerMailView))
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .map(sequence -> sequence.toString().trim())
                .subscribe(string -> {
                    // The emitted text is not used. All three fields are read again, so a change
                    // in any one field re-checks the whole form.
                    String name = ViewUtils.trim(mInstallerNameView);
                    String phone = ViewUtils.trim(mInstallerPhoneView);
                    String mail = ViewUtils.trim(mInstallerMailView);

                    // A field counts as changed only when it is non-empty and differs from the
                    // loaded value. For example, with mLastName "Ann", typing "Bob" makes
                    // isNameValid true and shows save, while clearing the field or typing "Ann"
                    // again leaves it false.
                    boolean isNameValid = name != null && name.length() > 0 && !Objects.equals(name, mLastName);
                    boolean isPhoneValid = phone != null && phone.length() > 0 && !Objects.equals(phone, mLastPhone);
                    boolean isMailValid = mail != null && mail.length() > 0 && !Objects.equals(mail, mLastMail);

                    // One changed field is enough to show save. If no field qualifies, 0 is passed
                    // and the label is hidden.
                    mSession.getAppFrame().setRightTextResId(isNameValid || isPhoneValid || isMailValid ? R.string.fragment_profile_edit_save : 0);
                }, Throwable::printStackTrace);
    }

    private void editInstaller() {
        mLoader.showLoading();
        // The right save label is cleared while the request runs.
        mSession.getAppFrame().setRightTextResId(0);

        // The request is bound to the activity's pause, not the fragment's. On success the screen
        // closes. On failure the loader shows the error, and the save label stays cleared until
        // the next text change.
        mAdapter.editAutomatismLite(mLastId, mLastAutomatism, ViewUtils.trim(mInstallerNameView), ViewUtils.trim(mInstallerPhoneView), ViewUtils.trim(mInstallerMailView))
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(s -> mNavigationManager.finish(), this::bindError);
    }

    private void bindAutomatism(Automatism automatism) {
        mLoader.showContent();

        // The snapshot is stored before setText, so the text-change events fired by setText
        // compare equal values and keep the save label hidden.
        mLastName = automatism.installerName();
        mLastPhone = automatism.installerPhone();
        mLastMail = automatism.installerMail();
        mLastId = automatism.uuid();
        mLastAutomatism = automatism.name();

        mInstallerNameView.setText(mLastName);
        mInstallerPhoneView.setText(mLastPhone);
        mInstallerMailView.setText(mLastMail);
    }

    private void bindError(Throwable throwable) {
        mLoader.showError();
        throwable.printStackTrace();
    }
}
