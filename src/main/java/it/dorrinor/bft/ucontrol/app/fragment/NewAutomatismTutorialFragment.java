/*
 * Shows four tutorial pages and then checks location permission, location services and the
 * connected Wi-Fi before handing over to pairing. step(n) redraws the shared title, text and image
 * views for page n and stores n in currentStep. Each Next click calls step(currentStep + 1). Any
 * value above 3 runs the permission check, which either requests permissions (answered in
 * onRequestPermissionsResult) or calls findBebaWifi directly. onResume saves the current SSID into
 * the session's pairing status, sets up the app frame, and subscribes to Wi-Fi status, Next clicks
 * and frame clicks until pause. findBebaWifi either takes a MAC from a BeBa-Wifi_ SSID and goes to
 * pairing step 2, or offers the Wi-Fi settings.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Step-by-step tutorial for adding a new automatism; at the end it checks whether the smartphone
 * is connected to a BeBa-Wifi network and moves on to pairing.
 */
public class NewAutomatismTutorialFragment extends BaseFragment
{
	public final static String TAG = "NewAutomatismTutorialFragment";

	/**
	 * Request code for the three-permission request (change Wi-Fi state, fine and coarse location)
	 * made from step. onRequestPermissionsResult matches on it.
	 */
	private static final int PERMISSIONS_REQUEST_CODE_ACCESS_COARSE_LOCATION = 200;

	/**
	 * Supplies the activity lifecycle events that end the Wi-Fi status and Next-click
	 * subscriptions at ActivityEvent.PAUSE.
	 */
	@Inject NaviComponent mNaviComponent;
	/**
	 * Shared session holding the app frame, the Wi-Fi status stream, and the pairing status that
	 * this fragment writes the original SSID and the MAC into.
	 */
	@Inject Session mSession;
	@Inject NavigationManager mNavigationManager;

	/**
	 * Filled by ButterKnife in onCreateView. These stay null until then, so step must not run
	 * before the view exists.
	 */
	@BindView(R.id.button_tutorial_next) Button mNextButton;
	@BindView(R.id.text_tutorial_step_title) TextView mTextTutorialTitle;
	@BindView(R.id.text_tutorial_0) TextView mTextTutorial0;
	@BindView(R.id.text_tutorial_1) TextView mTextTutorial1;
	@BindView(R.id.image_tutorial_0) ImageView mImageTutorial0;
	@BindView(R.id.image_tutorial_1) ImageView mImageTutorial1;

	/**
	 * Index of the page on screen: 0 to 3 are tutorial pages, and any higher value means the Wi-Fi
	 * check. It keeps growing with each Next click past 3 (4, 5, 6...), so each extra click
	 * repeats the check.
	 */
	int currentStep = 0;

	@Override protected void inject(FragmentComponent component)
	{
		component.inject(this);
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Nullable @Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment manager attaches the returned view; the
		// container only supplies layout parameters.
		View v = inflater.inflate(R.layout.fragment_new_automatism_tutorial, container, false);
		// Must run before onViewCreated, because step(0) writes into the bound views.
		ButterKnife.bind(this, v);
		return v;
	}

	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Always starts at page 0, so a recreated view restarts the tutorial instead of resuming
		// the stored currentStep.
		step(0);
	}

	/**
	 * Draws page step into the same five views. Every value other than 0 to 3 takes the default
	 * branch, which runs the permission and Wi-Fi check instead of drawing a page.
	 */
	private void step(int step)
	{
		// Stored before the switch so the next click advances from here, even when the default
		// branch only shows a dialog.
		currentStep = step;
		switch (step)
		{
			// Page 0 is the only page that uses the second text and image, so it must make them
			// visible again after a later page hid them.
			case 0:
				mTextTutorialTitle.setText(R.string.tutorial_add_automatism_title_1);
				mTextTutorial0.setText(R.string.tutorial_add_automatism_text_1a);
				mImageTutorial0.setImageResource(R.drawable.t02_a_nuova_automazione);
				mTextTutorial1.setText(R.string.tutorial_add_automatism_text_1b);
				mTextTutorial1.setVisibility(View.VISIBLE);
				mImageTutorial1.setImageResource(R.drawable.t02_b_nuova_automazione);
				mImageTutorial1.setVisibility(View.VISIBLE);
				break;

			case 1:
				mTextTutorialTitle.setText(R.string.tutorial_add_automatism_title_2);
				mTextTutorial0.setText(R.string.tutorial_add_automatism_text_2);
				mImageTutorial0.setImageResource(R.drawable.t03_nuova_automazione);
				// Pages 1 to 3 clear and hide the second text and image so nothing from page 0
				// stays on screen.
				mTextTutorial1.setText(null);
				mTextTutorial1.setVisibility(View.GONE);
				mImageTutorial1.setImageDrawable(null);
				mImageTutorial1.setVisibility(View.GONE);
				break;

			case 2:
				mTextTutorialTitle.setText(R.string.tutorial_add_automatism_title_3);
				mTextTutorial0.setText(R.string.tutorial_add_automatism_text_3);
				mImageTutorial0.setImageResource(R.drawable.t04_nuova_automazione_tutorial);
				mTextTutorial1.setText(null);
				mTextTutorial1.setVisibility(View.GONE);
				mImageTutorial1.setImageDrawable(null);
				mImageTutorial1.setVisibility(View.GONE);
				break;

			case 3:
				mTextTutorialTitle.setText(R.string.tutorial_add_automatism_title_4);
				mTextTutorial0.setText(R.string.tutorial_add_automatism_text_4);
				mImageTutorial0.setImageResource(R.drawable.t05_nuova_automazione);
				mTextTutorial1.setText(null);
				mTextTutorial1.setVisibility(View.GONE);
				mImageTutorial1.setImageDrawable(null);
				mImageTutorial1.setVisibility(View.GONE);
				break;

			default:
				// Check for permissions
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
				{
					// Runtime permissions exist only from API 23 (M). On older versions the else
					// branch below goes straight to findBebaWifi.
					int permissionLocation = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
					int permissionCoarseLocation = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);

					// The request is made only when both location permissions are denied. If
					// either is granted, the check goes on to findBebaWifi.
					if (permissionLocation != PackageManager.PERMISSION_GRANTED && permissionCoarseLocation != PackageManager.PERMISSION_GRANTED)
					{
						// No location permission is granted
						if (!ActivityCompat.shouldShowRequestPermissionRationale(this.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) && !ActivityCompat.shouldShowRequestPermissionRationale(this.getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION))
						{
							// No rationale needed, ask directly
							requestPermissions(new String[] { Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION }, PERMISSIONS_REQUEST_CODE_ACCESS_COARSE_LOCATION);
						}
						else
						{
							// Il permesso è stato negato. Spiegalo
							AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
							// Reached when the system asks for a rationale for either location
							// permission. OK repeats the same three-permission request with the
							// same request code.
							builder.setMessage(R.string.alert_location_rationale_message).setTitle(R.string.app_name).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int id)
								{
									NewAutomatismTutorialFragment.this.requestPermissions(new String[] { Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION }, PERMISSIONS_REQUEST_CODE_ACCESS_COARSE_LOCATION);
								}
							});

							// Cancel only closes the dialog and leaves the user on the last page.
							// Another Next click runs the check again.
							builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int id)
								{
								}
							});

							AlertDialog dialog = builder.create();
							dialog.show();

							// Leaves the switch with the dialog showing. If OK is tapped, the
							// grant result arrives later in onRequestPermissionsResult.
							break;
						}
					}
					else
					{
						findBebaWifi();
					}
				}
				else
				{
					findBebaWifi();
				}
		}
	}

	/**
	 * Runs on every resume. The previous subscriptions ended at pause, so each resume creates a
	 * fresh set and none pile up.
	 */
	@Override public void onResume()
	{
		super.onResume();
		// Records the network the phone is on before pairing, unless it is already a BeBa-Wifi_
		// network.
		findOriginalWifi();

		// Left text becomes a skip label and the right icon an info button. The frame click
		// subscription below handles both.
		mSession.getAppFrame()
				.setTitleResId(R.string.app_name)
				.setLeftTextResId(R.string.fragment_pairing_label_skip)
				.setRightIconResId(R.drawable.info);

		// wifi status
		mSession.getWifiStatus().asObservable()
				.compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(wifiStatus -> {
					// Any non-empty SSID in the session's Wi-Fi status is stored as the pairing
					// MAC and jumps to pairing step 1, whichever tutorial page is showing.
					if (wifiStatus.getSsid() != null && wifiStatus.getSsid().length() > 0)
					{
						mSession.getPairingStatus().setMac(wifiStatus.getSsid());
						mNavigationManager.switchToPairingStep1Fragment();
					}
				}, Throwable::printStackTrace);

		// next button
		RxView.clicks(mNextButton)
				.compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
				.subscribe(click -> {
					// One page per click. After page 3 every click re-enters the default branch
					// with a larger step.
					step(currentStep + 1);
				}, Throwable::printStackTrace);

		// events
		(mSession.getAppFrame()).asClickObservable()
				.compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
				.subscribe(frameSection -> {
					// LEFT (skip) ends the flow through the navigation manager, and RIGHT opens
					// info with the "pairing" topic. Any other section is ignored.
					switch (frameSection)
					{
						case LEFT:
							mNavigationManager.finish();
							break;

						case RIGHT:
							mNavigationManager.openInfoActivity("pairing");
							break;
					}
				}, Throwable::printStackTrace);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
	{
		// Only the request code used in step is handled; any other code does nothing here.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode)
		{
			// Proceeds only if all three results are present and at least one is granted. For
			// example, {DENIED, GRANTED, DENIED} calls findBebaWifi, while an empty array leaves
			// the user on the last page.
			case PERMISSIONS_REQUEST_CODE_ACCESS_COARSE_LOCATION:
			{
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length >= 3 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED || grantResults[2] == PackageManager.PERMISSION_GRANTED))
				{
					// at least one permission was granted
					findBebaWifi();
				}
				break;
			}
		}
	}

	/**
	 * Saves the connected SSID, with quotes removed, as the original network in the pairing
	 * status. A name containing BeBa-Wifi_ in any letter case is skipped, so this method does not
	 * record the device's own network as the one to return to.
	 */
	public void findOriginalWifi()
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		// WifiManager reports the SSID wrapped in double quotes when it is a UTF-8 name, which is
		// why quotes are stripped before saving.
		String SSID = wifiInfo.getSSID();

		// Both sides are lower-cased, so BEBA-WIFI_ or beba-wifi_ also match.
		if (SSID != null && !SSID.toLowerCase().contains("BeBa-Wifi_".toLowerCase()))
		{
			SSID = SSID.replaceAll("\"", "");
			mSession.getPairingStatus().setOriginalSSID(SSID);
		}
	}

	/**
	 * Runs after the tutorial once location permission is available. It requires location services
	 * to be on, refreshes the original SSID, and then either pairs with a BeBa-Wifi_ network or
	 * offers the Wi-Fi settings.
	 */
	public void findBebaWifi()
	{
		// With location services off, only an informational dialog appears and the method returns
		// without saving or navigating.
		if (!isLocationEnabled(getContext()))
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage(R.string.alert_location_service_disabled).setTitle(R.string.app_name).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int id)
				{

				}
			});

			AlertDialog dialog = builder.create();
			dialog.show();
			return;
		}

		ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		String SSID = wifiInfo.getSSID();

		// Same rule as findOriginalWifi, repeated so the original SSID matches the network at the
		// moment of the check.
		if (SSID != null && !SSID.toLowerCase().contains("BeBa-Wifi_".toLowerCase()))
		{
			SSID = SSID.replaceAll("\"", "");
			mSession.getPairingStatus().setOriginalSSID(SSID);
		}

		// When this matches, SSID still holds the raw name, because the block above strips quotes
		// only from non-BeBa names.
		if (SSID != null && SSID.toLowerCase().contains("BeBa-Wifi_".toLowerCase()))
		{
			SSID = SSID.replaceAll("\"", "");
			// The MAC is the second underscore-separated part: BeBa-Wifi_A1B2C3 gives A1B2C3. Only
			// that part is kept, so BeBa-Wifi_A1_B2 gives A1.
			String[] hack = SSID.split("_");
			String mac = hack[1];
			mSession.getPairingStatus().setMac(mac);
			mNavigationManager.switchToPairingStep2Fragment();
		}
		else
		{
			// Not on a BeBa-Wifi_ network. The dialog's Settings button opens the system Wi-Fi
			// settings so the user can join one; nothing else changes here.
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage(R.string.pairing_alert_wifi_message)
					.setTitle(R.string.app_name)
					.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int id)
						{
							startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
						}
					}).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int id)
				{
				}
			});

			AlertDialog dialog = builder.create();
			dialog.show();
		}
	}

	/**
	 * From API 19 it reads LOCATION_MODE and treats any mode except off as enabled, returning
	 * false if the setting is missing. Before API 19 it treats a non-empty allowed-providers list
	 * as enabled.
	 */
	public static boolean isLocationEnabled(Context context)
	{
		if (android.os.Build.VERSION.SDK_INT >= 19)
		{
			int locationMode = 0;
			try {
				locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
				return locationMode != Settings.Secure.LOCATION_MODE_OFF;
			} catch (Settings.SettingNotFoundException e) {
				e.printStackTrace();
				return false;
			}
		}
		else
		{
			String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
			return !TextUtils.isEmpty(locationProviders);
		}
	}
}
