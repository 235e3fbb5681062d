/*
 * Shows one scenario as a list row with a name, an admin button, a horizontal strip of its actions
 * and a start control that runs the scenario through the UControlInterface. setScenario is the
 * entry point on each bind: it shows the content, drops the previous subscriptions with disconnect
 * and subscribes afresh with connect, so clicks act on the current scenario. All Rx work shares
 * one CompositeSubscription, which disconnect clears; the other setters only push values into
 * views.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.adapter.ScenarioItemListAdapter;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.model.AutomatismAction;
import it.dorrinor.bft.ucontrol.model.Scenario;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ScenarioHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.root)
    ViewGroup mRootView;
    @BindView(R.id.loader_item_scenario)
    LoaderLayout mLoader;
    @BindView(R.id.name)
    TextView mNameView;
    @BindView(R.id.start)
    ToggleButton mStartButton;
    @BindView(R.id.start_container)
    View mStartButtonContainer;
    @BindView(R.id.admin)
    Button mAdminButton;
    @BindView(R.id.recycler)
    RecyclerView mScenarioItemRecycler;

    @BindString(R.string.generic_error_text)
    String mErrorString;
    @BindString(R.string.done)
    String mDoneString;
    private UControlInterface mAdapter;
    private Scenario scenario;
    private ScenarioItemListAdapter mScenarioItemAdapter = new ScenarioItemListAdapter();
    /**
     * Pending timer that re-enables the start toggle, kept so a newer click can cancel it.
     */
    private Subscription mStartUncheckSubscription;
    /**
     * Holds the click stream and every timer, so one clear stops them all.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public ScenarioHolder(View itemView, UControlInterface adapter) {
        super(itemView);
        mAdapter = adapter;
        // Binding must come before the recycler setup below, since the view fields are null until
        // then.
        ButterKnife.bind(this, itemView);
        mScenarioItemRecycler.setAdapter(mScenarioItemAdapter);
        // Horizontal and not reversed; nested scrolling is off so the strip does not pass scrolls
        // to the parent list.
        mScenarioItemRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mScenarioItemRecycler.setNestedScrollingEnabled(false);
    }

    public void setScenario(Scenario scenario) {
        this.scenario = scenario;
        mLoader.showContent();
        disconnect();
        connect();
    }

    private void connect() {
        // Resets a toggle a recycled row may still show as checked from its previous scenario.
        uncheckAll();
        mCompositeSubscription.add(RxView.clicks(mStartButtonContainer)
                .flatMap(v -> {
                    checkStartThenUncheck();
                    return mAdapter.executeScenario(scenario.uuid())
                            .doOnNext(s -> Toast.makeText(mStartButtonContainer.getContext(), mDoneString, Toast.LENGTH_LONG).show())
                            .doOnError(e -> Toast.makeText(mStartButtonContainer.getContext(), mErrorString, Toast.LENGTH_LONG).show())
                            .onErrorResumeNext(Observable.empty());
                })
                .subscribe(s -> {

                }, Throwable::printStackTrace));

    }

    private void checkStartThenUncheck() {
        mStartButton.setChecked(true);
        mStartButton.setEnabled(false);

        if(mStartUncheckSubscription!=null)
            mStartUncheckSubscription.unsubscribe();

        // delay emits on a background scheduler, so observeOn moves the reset back to the main
        // thread before touching the view. Example: clicks at 0 s and 2 s cancel the first timer,
        // so the toggle returns at 5 s, not 3 s.
        mStartUncheckSubscription = Observable.just(true).delay(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    mStartButton.setChecked(false);
                    mStartButton.setEnabled(true);
                });
        mCompositeSubscription.add(mStartUncheckSubscription);
    }

    private void uncheckAll() {
        mStartButton.setChecked(false);
    }

    public void disconnect() {
        // clear unsubscribes everything but, unlike unsubscribe, leaves the composite usable for
        // the next connect.
        mCompositeSubscription.clear();
    }

    public void setName(String name) {
        mNameView.setText(name);
    }

    public void setAdmin(boolean admin) {
        // GONE also frees the button's space for non-admins.
        mAdminButton.setVisibility(admin?View.VISIBLE:View.GONE);
    }

    public void setOnAdminClickListener(View.OnClickListener listener) {
        mAdminButton.setOnClickListener(listener);
    }

    public void setActions(List<AutomatismAction> actions) {
        mScenarioItemAdapter.setData(actions);
    }
}
