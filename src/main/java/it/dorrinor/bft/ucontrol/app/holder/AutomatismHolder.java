/*
 * Shows one automatism in a RecyclerView row: its name, movement status, progress, signal level,
 * and open, close and stop controls. setAutomatism stores the item and restarts the Rx
 * subscriptions by calling disconnect and then connect. connect wires the refresh button and the
 * three action containers to UControlInterface calls and starts updateUi, which fetches the status
 * and keeps fetching it while the automatism reports moving. One shared lock flag plus three
 * delayed uncheck timers keep a single action pending at a time. Click streams, timers and status
 * polls all go into one CompositeSubscription that disconnect clears; the injected mAdapter and
 * mNaviComponent must be set before setAutomatism, because connect uses them at once.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.model.Automatism;
import it.dorrinor.bft.ucontrol.model.AutomatismStatus;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class AutomatismHolder extends RecyclerView.ViewHolder {

    /**
     * Selects which message showLocalNotification builds.
     */
    public enum Action {
        OPEN, CLOSE, STOP
    }
    /**
     * Delay in milliseconds before each status result is handled; it also spaces out the repeated
     * polls while the automatism is moving.
     */
    private static final long DELAY_INTERVAL = 500;
    private static final String TAG = AutomatismHolder.class.getSimpleName();

    @Inject UControlInterface mAdapter;
    @Inject NavigationManager mNavigationManager;
    @Inject NaviComponent mNaviComponent;
    /**
     * Read and set by setAdmin, so that once the stored value is true, setAdmin no longer opens
     * the tutorial.
     */
    @Inject @Named("helpSeen") Preference<Boolean> mHelpSeenPreference;

    @BindView(R.id.root) ViewGroup mRootView;
    @BindView(R.id.loader_item_automatism) LoaderLayout mLoader;
    @BindView(R.id.name) TextView mNameView;
    @BindView(R.id.status) TextView mStatusView;
    @BindView(R.id.progress) ProgressBar mProgressView;
    @BindView(R.id.open) ToggleButton mOpenButton;
    @BindView(R.id.close) ToggleButton mCloseButton;
    @BindView(R.id.stop) ToggleButton mStopButton;
    @BindView(R.id.open_container) View mOpenButtonContainer;
    @BindView(R.id.close_container) View mCloseButtonContainer;
    @BindView(R.id.stop_container)  View mStopButtonContainer;
    @BindView(R.id.admin) Button mAdminButton;
    @BindView(R.id.refresh) ImageButton mRefreshButton;

    /**
     * Signal-strength row, shown only when the status reports one of the codes W, F, G or E.
     */
    @BindView(R.id.ll_rssi) LinearLayout mLlRssi;
    @BindView(R.id.iv_rssi) ImageView mIvRssi;
    @BindView(R.id.tv_rssi) TextView  mTvRssi;

    /**
     * Tints the progress drawable in the constructor.
     */
    @BindColor(R.color.green_blue) int mGreen;
    @BindColor(R.color.rssi_w) int mRssiW;
    @BindColor(R.color.rssi_f) int mRssiF;
    @BindColor(R.color.rssi_g) int mRssiG;
    @BindColor(R.color.rssi_e) int mRssiE;
    /**
     * Toast texts for successful and failed action requests.
     */
    @BindString(R.string.done) String mDoneString;
    @BindString(R.string.generic_offline_text) String mErrorString;

    /**
     * True from the moment an action starts until its timer fires, its request answers for the
     * same item, or uncheckAll runs. While it is true, clicks on any of the three containers are
     * ignored.
     */
    private boolean mActionsLocked;
    /**
     * Pending 3-second uncheck timers, one per action; a new timer for the same action cancels the
     * earlier one.
     */
    private Subscription mOpenUncheckSubscription;
    private Subscription mCloseUncheckSubscription;
    private Subscription mStopUncheckSubscription;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Item currently shown. Request handlers compare against it to tell whether the row has since
     * been rebound.
     */
    private Automatism automatism;
    /**
     * Set by each status result and true while the automatism is moving, which makes updateUi
     * chain another request.
     */
    private boolean mUpdateNeeded;

    public AutomatismHolder(View itemView) {
        super(itemView);

        // Views, colors and strings must be bound before the tint, because the tint reads both
        // mGreen and mProgressView.
        ButterKnife.bind(this, itemView);
        mProgressView.getProgressDrawable().setColorFilter(mGreen, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Rebinds the holder to a new item, and the loader shows until the first status result or
     * error arrives. disconnect must run before connect so the previous item's click streams,
     * timers and polls stop before new ones are added.
     */
    public void setAutomatism(Automatism automatism) {
        this.automatism = automatism;

        mLoader.showLoading();

        disconnect();
        connect();
    }

    /**
     * Subscribes the refresh button, the three action containers and a first status request, all
     * into mCompositeSubscription; it is called only from setAutomatism, after disconnect.
     */
    private void connect() {
        // Clears checked toggles and the action lock left by an earlier item, because the holder's
        // views are reused. A request still running for that item reports under its own name and
        // leaves the new item's toggles alone.
        final Automatism bound = automatism;
        // uncheckAll also disables the three toggles through lockButtons; action clicks are taken
        // from the containers, not the toggles.
        uncheckAll();
        updateUi();

        // A refresh click shows the loader and starts a new status request. The flatMap emits
        // nothing, so the onNext consumer below never runs.
        mCompositeSubscription.add(RxView.clicks(mRefreshButton)
                .flatMap(new Func1<Void, Observable<?>>() {
                    @Override
                    public Observable<?> call(Void aVoid) {
                        mLoader.showLoading(); updateUi(); return Observable.empty();
                    }
                })
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));

        // The click stream completes when the activity pauses, so after a pause, clicks on this
        // container do nothing until setAutomatism runs again.
        mCompositeSubscription.add(RxView.clicks(mOpenButtonContainer)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The lock is checked before the request is sent, so a second tap inside
                        // the lock window sends nothing.
                        if (mActionsLocked) return;
                        checkOpenThenUncheck();
                        // This request is not added to mCompositeSubscription, so disconnect does
                        // not cancel it; only the activity pausing ends it.
                        mAdapter.openAutomatism(automatism.uuid())
                                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<String>bindUntilEvent(ActivityEvent.PAUSE))
                                .subscribe(new Action1<String>() {
                                    @Override
                                    public void call(String response) {
                                        Toast.makeText(mOpenButtonContainer.getContext(), mDoneString, Toast.LENGTH_LONG).show();
                                        // The notification uses the name of the item that was
                                        // clicked, even if the row now shows another one.
                                        showLocalNotification(mOpenButtonContainer.getContext(), Action.OPEN, bound.name());
                                        // Either a success or a failure ends the lock early; for
                                        // example, a reply after 1 s releases it 2 s before the
                                        // timer would.
                                        if (automatism == bound) uncheckAll();
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        Toast.makeText(mOpenButtonContainer.getContext(), mErrorString, Toast.LENGTH_LONG).show();
                                        if (automatism == bound) uncheckAll();
                                    }
                                });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));

        // Same flow as the open container, using closeAutomatism and the close toggle.
        mCompositeSubscription.add(RxView.clicks(mCloseButtonContainer)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (mActionsLocked) return;
                        checkCloseThenUncheck();
                        mAdapter.closeAutomatism(automatism.uuid())
                                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<String>bindUntilEvent(ActivityEvent.PAUSE))
                                .subscribe(new Action1<String>() {
                                    @Override
                                    public void call(String response) {
                                        Toast.makeText(mCloseButtonContainer.getContext(), mDoneString, Toast.LENGTH_LONG).show();
                                        showLocalNotification(mCloseButtonContainer.getContext(), Action.CLOSE, bound.name());
                                        if (automatism == bound) uncheckAll();
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        Toast.makeText(mCloseButtonContainer.getContext(), mErrorString, Toast.LENGTH_LONG).show();
                                        if (automatism == bound) uncheckAll();
                                    }
                                });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));

        // Same flow again, using stopAutomatism and the stop toggle.
        mCompositeSubscription.add(RxView.clicks(mStopButtonContainer)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (mActionsLocked) return;
                        checkStopThenUncheck();
                        mAdapter.stopAutomatism(automatism.uuid())
                                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<String>bindUntilEvent(ActivityEvent.PAUSE))
                                .subscribe(new Action1<String>() {
                                    @Override
                                    public void call(String response) {
                                        Toast.makeText(mStopButtonContainer.getContext(), mDoneString, Toast.LENGTH_LONG).show();
                                        showLocalNotification(mStopButtonContainer.getContext(), Action.STOP, bound.name());
                                        if (automatism == bound) uncheckAll();
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        Toast.makeText(mStopButtonContainer.getContext(), mErrorString, Toast.LENGTH_LONG).show();
                                        if (automatism == bound) uncheckAll();
                                    }
                                });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
    }

    /**
     * Turns off both clicking and enabling on the three toggles themselves.
     */
    private void lockButtons() {
        mOpenButton.setClickable(false);
        mCloseButton.setClickable(false);
        mStopButton.setClickable(false);

        mOpenButton.setEnabled(false);
        mCloseButton.setEnabled(false);
        mStopButton.setEnabled(false);
    }

    private void unlockButtons() {
        mOpenButton.setEnabled(true);
        mCloseButton.setEnabled(true);
        mStopButton.setEnabled(true);
    }

    /**
     * Starts the open action's lock window: it marks the toggle checked and schedules a reset of
     * the toggle and the lock 3 seconds later on the main thread. It returns at once if any action
     * already holds the lock.
     */
    private void checkOpenThenUncheck() {
        if (mActionsLocked) return;

        mActionsLocked = true;

        mOpenButton.setChecked(true);

        // Cancels a still-pending open timer so that two timers never reset the same toggle.
        if (mOpenUncheckSubscription != null)
            mOpenUncheckSubscription.unsubscribe();

        mOpenUncheckSubscription = Observable.just(true)
                .delay(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        mOpenButton.setChecked(false);
                        mActionsLocked = false;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mOpenButton.setChecked(false);
                        mActionsLocked = false;
                        throwable.printStackTrace();
                    }
                });

        // Added to the composite so disconnect cancels the timer; connect's uncheckAll then resets
        // the toggle and the lock instead.
        mCompositeSubscription.add(mOpenUncheckSubscription);
    }

    /**
     * Same as checkOpenThenUncheck, for the close toggle and its timer.
     */
    private void checkCloseThenUncheck() {
        if (mActionsLocked) return;

        mActionsLocked = true;

        mCloseButton.setChecked(true);

        if (mCloseUncheckSubscription != null)
            mCloseUncheckSubscription.unsubscribe();

        mCloseUncheckSubscription = Observable.just(true)
                .delay(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        mCloseButton.setChecked(false);
                        mActionsLocked = false;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mCloseButton.setChecked(false);
                        mActionsLocked = false;
                        throwable.printStackTrace();
                    }
                });

        mCompositeSubscription.add(mCloseUncheckSubscription);
    }

    /**
     * Same as checkOpenThenUncheck, for the stop toggle and its timer.
     */
    private void checkStopThenUncheck() {
        if (mActionsLocked) return;

        mActionsLocked = true;

        mStopButton.setChecked(true);

        if (mStopUncheckSubscription != null)
            mStopUncheckSubscription.unsubscribe();

        mStopUncheckSubscription = Observable.just(true)
                .delay(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        mStopButton.setChecked(false);
                        mActionsLocked = false;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mStopButton.setChecked(false);
                        mActionsLocked = false;
                        throwable.printStackTrace();
                    }
                });

        mCompositeSubscription.add(mStopUncheckSubscription);
    }


    /**
     * Resets the shared lock and all three toggles at once, then disables the toggles. It runs on
     * every connect and on each request result for the item that is still bound.
     */
    private void uncheckAll() {
        mActionsLocked = false;

        mOpenButton.setChecked(false);
        mCloseButton.setChecked(false);
        mStopButton.setChecked(false);

        lockButtons();
    }

    /**
     * Unlike unsubscribe, clear leaves the composite usable, which connect relies on when it adds
     * new subscriptions afterwards.
     */
    public void disconnect() {
        mCompositeSubscription.clear();
    }

    /**
     * Requests the status of the bound item, delays the result by DELAY_INTERVAL, then updates the
     * row on the main thread. While the status says moving, each result starts the next request,
     * so polling repeats every round-trip plus 500 ms until a non-moving status arrives or
     * disconnect clears it.
     */
    private void updateUi() {
        mCompositeSubscription.add(mAdapter.getAutomatismStatus(automatism.uuid())
                .delay(DELAY_INTERVAL, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AutomatismStatus>() {
                    @Override
                    public void call(AutomatismStatus automatismStatus) {
                        // Codes are compared case-insensitively. "A", or any code other than W, F,
                        // G and E, hides the row; for example, "g" shows the G text and tints both
                        // the icon and the text with mRssiG.
                        if (0 != automatismStatus.rssi().compareToIgnoreCase("A")) {
                            mLlRssi.setVisibility(View.VISIBLE);
                            if (0 == automatismStatus.rssi().compareToIgnoreCase("W")) {
                                mTvRssi.setText(R.string.rssi_w);
                                mTvRssi.setTextColor(mRssiW);
                                mIvRssi.setColorFilter(mRssiW);
                            } else if (0 == automatismStatus.rssi().compareToIgnoreCase("F")) {
                                mTvRssi.setText(R.string.rssi_f);
                                mTvRssi.setTextColor(mRssiF);
                                mIvRssi.setColorFilter(mRssiF);
                            } else if (0 == automatismStatus.rssi().compareToIgnoreCase("G")) {
                                mTvRssi.setText(R.string.rssi_g);
                                mTvRssi.setTextColor(mRssiG);
                                mIvRssi.setColorFilter(mRssiG);
                            } else if (0 == automatismStatus.rssi().compareToIgnoreCase("E")) {
                                mTvRssi.setText(R.string.rssi_e);
                                mTvRssi.setTextColor(mRssiE);
                                mIvRssi.setColorFilter(mRssiE);
                            } else {
                                mLlRssi.setVisibility(View.GONE);
                            }
                        } else
                            mLlRssi.setVisibility(View.GONE);

                        // Moving takes priority over opened and closed, and a status with none of
                        // the three set is shown as stopped.
                        int status;

                        if (automatismStatus.moving()) {
                            status = R.string.item_automatism_status_moving;
                            mUpdateNeeded = true;
                        } else if (automatismStatus.opened()) {
                            status = R.string.item_automatism_status_opened;
                            mUpdateNeeded = false;
                        } else if (automatismStatus.closed()) {
                            status = R.string.item_automatism_status_closed;
                            mUpdateNeeded = false;
                        } else {
                            status = R.string.item_automatism_status_stopped;
                            mUpdateNeeded = false;
                        }

                        mStatusView.setText(status);
                        // The value is multiplied by 100 and rounded; for example, 0.426 becomes
                        // round(42.6) = 43.
                        mProgressView.setProgress(Math.round(automatismStatus.statusPercent() * 100f));

                        mLoader.showContent();

                        // This chains through a new subscription, not the call stack, because each
                        // call only subscribes and returns.
                        if (mUpdateNeeded)
                            updateUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the row is blanked rather than left showing older values.
                        // Polling continues only if mUpdateNeeded is still true from an earlier
                        // result.
                        mStatusView.setText("");
                        mProgressView.setProgress(0);
                        mLoader.showContent();
                        mLlRssi.setVisibility(View.GONE);

                        if (mUpdateNeeded)
                            updateUi();

                        throwable.printStackTrace();
                    }
                }));
    }

    public void setName(String name) {
        mNameView.setText(name);
    }

    /**
     * Shows the admin button only for admins. When an admin row is bound and the help preference
     * is not true, it schedules the tutorial dialog centered on the button's right-hand drawable.
     */
    public void setAdmin(boolean isAdmin) {
        mAdminButton.setVisibility(isAdmin ? View.VISIBLE : View.GONE);

        // Boolean.TRUE.equals treats a missing stored value as not seen.
        if (isAdmin && !Boolean.TRUE.equals(mHelpSeenPreference.get())) {
            // Posted so the button has been laid out and its size and window position are known.
            mAdminButton.post(new Runnable() {
                @Override
                public void run() {
                    int[] adminLocation = new int[2];
                    mAdminButton.getLocationInWindow(adminLocation);
                    // For example, x 600, width 200 and a drawable 48 wide give 600 + 200 - 24 =
                    // 776. Then y 300, height 60 and a status bar of 72 give 300 + 30 - 72 = 258,
                    // and the radius is round(60 / 2.5) = 24.
                    int centerX = adminLocation[0] + mAdminButton.getWidth() - (mAdminButton.getCompoundDrawables()[2].getIntrinsicWidth() / 2);
                    int centerY = adminLocation[1] + mAdminButton.getHeight() / 2 - getStatusBarHeight();
                    int radius = Math.round((float) mAdminButton.getHeight() / 2.5f);
                    Log.i(TAG, "extras: " + centerX + ", " + centerY + ", " + radius);
                    mNavigationManager.openTutorialDialog(centerX, centerY, radius);
                }
            });
            // Set before the posted runnable runs, so a second setAdmin call in the meantime does
            // not queue another dialog.
            mHelpSeenPreference.set(true);
        }
    }

    public void setOnAdminClickListener(View.OnClickListener adminClickListener) {
        mAdminButton.setOnClickListener(adminClickListener);
    }

    /**
     * Looks up the platform dimen by name; getIdentifier returns 0 when it is absent, and the
     * height then counts as 0.
     */
    private int getStatusBarHeight() {
        Context context = itemView.getContext();
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Builds a notification on the default channel id, with the app name as title and an
     * action-specific message containing the automatism name, then posts it.
     */
    private void showLocalNotification(Context context, Action automationActionType, String automationName) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setSmallIcon(R.drawable.ucontrol_push_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(context.getString(R.string.app_name));

        String message;

        if (automationActionType == Action.OPEN) {
            message = context.getString(R.string.local_notification_open_automation, automationName);
        } else if (automationActionType == Action.CLOSE) {
            message = context.getString(R.string.local_notification_close_automation, automationName);
        } else {
            message = context.getString(R.string.local_notification_stop_automation, automationName);
        }

        notificationBuilder.setContentText(message)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        // The id comes from the current time in milliseconds, cut to its low 32 bits by the int
        // cast, so successive notifications normally get distinct ids and do not replace each
        // other.
        int notificationID = (int) new Date().getTime();

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(notificationID, notificationBuilder.build());
    }
}
