/*
 * Hosts the app's main five-tab screen and drives the background connections behind it. onCreate
 * checks whether a forced update is pending, registers for push notifications, reports device info
 * to the activation server, builds the tabs, writes the XMPP account preferences and prepares the
 * service intents and roster callback. onResume then binds the XMPP roster and chat services and
 * starts the SIP engine, and onPause unbinds them. Connection state changes flow from the roster
 * service through rosterCallback into updateConnectionState, which dismisses the connecting
 * dialog, runs the first contact sync, or after a SASL failure verifies the user over HTTP and
 * wipes local data if the server rejects them. Once the SIP engine reports it has started, a
 * receiver writes the SIP settings and registers the account, and later CONNECT_SIP broadcasts
 * register or unregister it again.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gcm.GCMRegistrar;
import com.dalnelin.calling.main.NeeoPowerBroadCastReceiver;
import com.dalnelin.calling.main.NeeoSipEngine;
import com.dalnelin.calling.main.NeeoSipNativeService;
import com.dalnelin.chatmessenger.bo.ContactSyncListener;
import com.dalnelin.chatmessenger.configurations.NeeoConfiguration;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.network.NeeoContactSync;
import com.dalnelin.chatmessenger.network.UpdateNotificationsData;
import com.dalnelin.chatmessenger.service.GroupActions;
import com.dalnelin.chatmessenger.service.IXMPPChatService;
import com.dalnelin.chatmessenger.service.IXMPPRosterService;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.utils.ChatConnectionState;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.chatmessenger.utils.WakeLockKeyGaurdManager;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import me.pushy.sdk.Pushy;
import me.pushy.sdk.util.exceptions.PushyException;

import org.apache.commons.lang3.StringUtils;
import org.doubango.ngn.services.INgnConfigurationService;
import org.doubango.ngn.services.INgnSipService;
import org.doubango.ngn.sip.NgnSipSession;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.doubango.ngn.utils.NgnStringUtils;
import org.doubango.tinyWRAP.MediaSessionMgr;
import org.doubango.tinyWRAP.SipStack;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ActionBar.TabListener to keep tabs and pager pages in step. It implements
 * GroupActions by delegating to the chat service adapter and the content providers.
 */
public class Home_Activity extends BaseActivity implements ActionBar.TabListener,
		ContactsFragment.OnContactsInteractionListener, GroupActions {

	private TabsPagerAdapter mAdapter;
	private ViewPager viewPager;
	private static final String TAG = "NEEO HOME ACTIVITY";
	/**
	 * Chat service wrapper, assigned in mServiceConnection.onServiceConnected and null until the
	 * chat service is bound; both group methods dereference it.
	 */
	private XMPPChatServiceAdapter chatServiceAdapter;
	private SharedPreferences mSharedPrefs;
	/**
	 * Receives connection state changes from the roster service. It is created by createUICallback
	 * in onCreate, registered each time the roster service connects and unregistered in onPause.
	 */
	private ConnectionStateCallback.Stub rosterCallback;
	/**
	 * Roster service wrapper, assigned when xmppServiceConnection connects; isConnected and
	 * isConnecting treat null as not connected.
	 */
	private XMPPRosterServiceAdapter serviceAdapter;
	/**
	 * Created on the main thread along with the activity, so runnables posted from the binder
	 * callback run on the UI thread.
	 */
	private Handler mainHandler = new Handler();

	/**
	 * Connecting dialog shown by startXMPPAuthentication and dismissed once the state reaches
	 * ONLINE.
	 */
	private ProgressDialog ringProgressDialog;
	/**
	 * Set when launched with ACTION_SEARCH; onSearchRequested then refuses a nested search.
	 */
	private boolean isSearchResultView = false;
	/**
	 * xmppServiceConnection binds the roster interface and mServiceConnection the chat interface
	 * of the same XMPPService; registerXMPPService builds both.
	 */
	private ServiceConnection xmppServiceConnection;
	/**
	 * Used both to start XMPPService and to bind its roster side; startConnection adds the
	 * create_account extra to this same object.
	 */
	private Intent xmppServiceIntent;
	/**
	 * Bind intent for the chat side, carrying this user's JID as its data URI.
	 */
	private Intent chatServiceIntent;
	private ServiceConnection mServiceConnection;
	/**
	 * Phone number plus the XMPP domain. The password is the stored PREF_md5 value, which
	 * setIdentityConfigurations also uses as the SIP password.
	 */
	private String xmppUserName;
	private String xmppPassword;

	/**
	 * Registered for screen-off broadcasts in onCreate and unregistered in onDestroy.
	 */
	private NeeoPowerBroadCastReceiver powerKeyReceiver;
	/**
	 * One-shot receiver for the SIP engine's state event. It unregisters itself after handling the
	 * started event, which is why onDestroy tolerates it being gone already.
	 */
	private BroadcastReceiver engineEventBroadCastRecv;

	/**
	 * This user's JID, the stored phone number plus the XMPP domain. It is the chat intent's data,
	 * is used to clear notifications and is used to check room admin rights.
	 */
	String contactJID;
	private String sipUserName;
	/**
	 * Shared editor that is reassigned in several places; updateCallPrefs writes through whichever
	 * instance is current.
	 */
	private SharedPreferences.Editor editor;
	/**
	 * Whether the first contact sync has completed, as stored under Constants.firstsynccontacts.
	 */
	private boolean isContactSynced = false;
	private NeeoConfiguration neeoConfig;
	int mMyCurrentPosition;

	/**
	 * Installed versionCode, which stays 0 if the package lookup fails; onCreate and onResume
	 * compare it with the stored force-update code.
	 */
	int currentVersionCode;

	/**
	 * Both SIP services are assigned only when the engine is found started. Until then the null
	 * checks in connectSIPReceiver and onDestroy skip them.
	 */
	private INgnConfigurationService iNGNConfigurationService;
	private INgnSipService iNGNSipService;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Read before super.onCreate; its reconnect and presence flags are consulted when the
		// roster service connects.
		neeoConfig = AANeeoApplication.getConfig(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_);

		viewPager = (ViewPager) findViewById(R.id.pager);
		mAdapter = new TabsPagerAdapter(getSupportFragmentManager());

		// With five tabs, a limit of four keeps all pages instead of destroying those scrolled
		// away from.
		viewPager.setOffscreenPageLimit(4);

		viewPager.setAdapter(mAdapter);

		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_OFF);

		// Listens for the screen turning off.
		powerKeyReceiver = new NeeoPowerBroadCastReceiver();
		registerReceiver(powerKeyReceiver, filter);
		// connectSIPReceiver is a field initializer, so it already exists here, but it only acts
		// once iNGNSipService has been assigned.
		registerReceiver(connectSIPReceiver, new IntentFilter("com.dalnelin.chatmessenger.ui.CONNECT_SIP"));

		// Private preferences holding the phone number, country code, force-update code, last tab
		// and call toggles.
		mSharedPrefs = this.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
		editor = mSharedPrefs.edit();
		editor.putInt(Constants.screenstate, 4);
		editor.commit();


		// Must run after the editor above is created, because it writes through that editor.
		updateCallPrefs();

		try {
			PackageInfo pinfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
			currentVersionCode = pinfo.versionCode;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// Nonzero only after SendDecviceInfo has seen the server's update-required status.
		// Example: with a stored 17 and an installed 17 the update screen opens; after upgrading
		// to 18 they differ and the else branch resets the stored code to 0.
		int lastAppVersionCode = mSharedPrefs.getInt(Constants.forceInstallUpdate, 0);//APK CODE IN PREF

		//if version code saved in shared preferences equals the current version code then force application to update.
		if(lastAppVersionCode != 0 && (currentVersionCode == lastAppVersionCode)) {

			Intent installUpdateIntent = new Intent(Home_Activity.this,
					ForceInstallUpdate.class);
			startActivity(installUpdateIntent);

			// Everything else in onCreate sits in the else branch, so on this path only the two
			// receivers above are registered.
			finish();

		} else {

			// Clears any stale stored code, such as one saved before the app was upgraded.
			editor = mSharedPrefs.edit();
			editor.putInt(Constants.forceInstallUpdate, 0);
			editor.commit();



		// Opening the home screen clears the missed-call notification.
		NotificationManager manager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
		manager.cancel(Constants.MISSED_CALL_NOTIFICATION_ID);
		String currentCountryCode = mSharedPrefs.getString(Constants.countrycode, "");

		// Devices whose stored country code is "86" (as dialled, "+86") register with Pushy instead of GCM.
		if(currentCountryCode.replace("+", "").equalsIgnoreCase("86")){
			// Registration runs off the main thread, and onPostExecute uploads the key with type
			// 1.
			new RegisterPushyNotificatoinKey().execute();
		}
		else {

		// GCM path: check device and manifest support, then request registration if no id is
		// stored yet, or upload the existing id with type 0.
		GCMRegistrar.checkDevice(Home_Activity.this);
		GCMRegistrar.checkManifest(Home_Activity.this);

		String regId = GCMRegistrar.getRegistrationId(this);
		if (regId.equals("")) {
			// This only requests registration; nothing in this method uploads the resulting id.
			GCMRegistrar.register(Home_Activity.this, "YOUR_GCM_SENDER_ID");
		} else {

			UpdateNotificationsData updateDataService = new UpdateNotificationsData(this, regId, 0);
			updateDataService.execute("");
		}
		}

		// Reports app and OS version to the activation server; an update-required reply redirects
		// to ForceInstallUpdate.
		SendDecviceInfo info = new SendDecviceInfo();
		info.execute("");

		isContactSynced = mSharedPrefs.getBoolean(Constants.firstsynccontacts, false);


		// Must be built before registerXMPPService, which parses it into the chat intent's data
		// URI.
		contactJID = mSharedPrefs.getString(Constants.phonenumber, "") + "@"
				+ "messenger.chatservice.example";

		final ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setIcon(R.drawable.actionbar_neeo_icon);
		// Title and selected tab both default to position 2, which is the contacts tab in the
		// order the tabs are added below.
		actionBar.setTitle(Constants.getfragmentname(getApplicationContext(),
				mSharedPrefs.getInt("lasttabselected", 2)));
		actionBar.setHomeButtonEnabled(false);
		// Tabs are added in the order chat, calls, contacts, profile, settings. Each tab position
		// doubles as the pager position and must match the icon switches in onTabSelected and
		// onTabUnselected.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);


		// Adding Tabs
		actionBar.addTab(actionBar.newTab().setIcon(R.drawable.chat_normal)
				.setTabListener(this));
		actionBar
				.addTab(actionBar.newTab()
						.setIcon(R.drawable.calltabicondeactive)
						.setTabListener(this));
		actionBar.addTab(actionBar.newTab()
				.setIcon(R.drawable.contacts_normal).setTabListener(this));

		actionBar.addTab(actionBar.newTab()
				.setIcon(R.drawable.profile_normal).setTabListener(this));

		actionBar.addTab(actionBar.newTab()
				.setIcon(R.drawable.settings_normal).setTabListener(this));

		actionBar.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO
				| ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE
				| ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.show();

		// Restoring the last tab fires onTabSelected, which moves the pager to the same position.
		actionBar.setSelectedNavigationItem(mSharedPrefs.getInt(
				"lasttabselected", 2));

		// Gallery saving defaults to on only when the key has never been written.
		if (!mSharedPrefs.contains("savetogallery")) {
			editor.putBoolean("savetogallery", true);
			editor.commit();
		}

		// Keeps the tab, the title and the stored last tab in step when the user swipes between
		// pages.
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				actionBar.setSelectedNavigationItem(position);
				actionBar.setTitle(Constants.getfragmentname(
						getApplicationContext(), position));

				editor = mSharedPrefs.edit();
				editor.putInt("lasttabselected", position);
				editor.commit();

			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}

		});

		// XMPP and SIP log in with the same phone number; only the XMPP name gets the domain
		// appended.
		xmppUserName = mSharedPrefs.getString(Constants.phonenumber, "");
		sipUserName = mSharedPrefs.getString(Constants.phonenumber, "");
		xmppPassword = mSharedPrefs.getString("PREF_md5", "");
		xmppUserName = xmppUserName + "@" + "messenger.chatservice.example";

		// The account settings go to the default preferences file rather than mSharedPrefs, with
		// port 5222 and priority 0.
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putString("account_jabberID", xmppUserName).commit();
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putString("account_jabberPW", xmppPassword).commit();
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putString("account_customserver", "messenger.chatservice.example")
				.commit();
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putInt("account_port", 5222).commit();
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putInt("account_prio", 0).commit();

		// A search launch shows the query in the title and blocks further search requests.
		if (Intent.ACTION_SEARCH.equals(getIntent().getAction())) {
			String searchQuery = getIntent().getStringExtra(SearchManager.QUERY);
			isSearchResultView = true;

			String title = getString(R.string.contacts_list_search_results_title,
				    searchQuery);
				setTitle(title);
		}

		// A launch from a notification opens the chat tab instead of the stored one.
		if (getIntent().getBooleanExtra("notification", false)) {
			actionBar.setSelectedNavigationItem(0);
		}

		// Order matters here. The intents must exist before startXMPPAuthentication uses
		// xmppServiceIntent, and rosterCallback must exist before onResume binds and registers it.
		registerXMPPService();
		createUICallback();

		// A launch with the ONCALL extra shows the call alert for the given id and skips starting
		// the XMPP connection.
		if (getIntent().hasExtra("ONCALL")) {
			showCallAlert(getIntent().getStringExtra("id"));
		} else {
			startXMPPAuthentication();
		}

		// Once the first sync has happened, every launch syncs again with the flag set to true;
		// the first sync itself runs from updateConnectionState with false.
		if (isContactSynced) {
			NeeoLogger.LogError(TAG, "SYNCHING ON Application relaunch");
			NeeoContactSync contactSync = new NeeoContactSync(Home_Activity.this, serviceAdapter, true, new ContactSyncListener() {
				
				@Override
				public void onSuccessSync(boolean contactSync) {
					try{
					// The result goes to whichever page is current. If that page is not the
					// contacts fragment the cast throws, the exception is swallowed and the result
					// is dropped.
					ContactsFragment cFragment = (ContactsFragment) (mAdapter
							.getItem(viewPager.getCurrentItem()));
					cFragment.onContactSynced(contactSync);
					}catch (Exception e) {

					}
				}
			});
			contactSync.execute("");
		}
		// Handles the SIP engine's state event. On the started event it enables autostart,
		// captures the SIP and configuration services and applies all five configuration groups
		// before it touches registration.
		engineEventBroadCastRecv = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				final String action = intent.getAction();
				NeeoLogger.LogDebug(TAG, "onReceive()");
				if (NeeoSipNativeService.ACTION_STATE_EVENT.equals(action)) {
					final boolean started = intent.getBooleanExtra("started",false);
					if (started) {
						((NeeoSipEngine) NeeoSipEngine.getInstance()).getConfigurationService().putBoolean(NgnConfigurationEntry.GENERAL_AUTOSTART, true);
						iNGNSipService = getEngine().getSipService();
						iNGNConfigurationService = getEngine().getConfigurationService();
						setIdentityConfigurations();
						setNetworkConfigurations();
						setCodecsConfigurations();
						setQosQesConfigurations();
						setNATTConfigurations();

						// A stack that is still connecting or terminating is stopped, and a
						// registered account is unregistered. Only an idle one is registered, and
						// only with network available and the internet calls toggle on (default
						// true).
						if (iNGNSipService.getRegistrationState() == NgnSipSession.ConnectionState.CONNECTING || iNGNSipService.getRegistrationState() == NgnSipSession.ConnectionState.TERMINATING) {
							iNGNSipService.stopStack();
						}
						else if (iNGNSipService.isRegistered()) {
							iNGNSipService.unRegister();
						}
						else {
							NeeoLogger.LogError("Register SIP", "Register");
							if (Constants.isNetworkAvailable(Home_Activity.this)) {
								boolean checkStatus = mSharedPrefs.getBoolean("internetcallsbutton", true);
								if (checkStatus) {
									iNGNSipService.register(Home_Activity.this);
								}
							}
						}
						// Removing itself makes the configuration run once per activity.
						if (engineEventBroadCastRecv != null) {
							unregisterReceiver(engineEventBroadCastRecv);
						}
					} 	
				}
			}
		};

		// If the engine is not running yet, registration waits for the receiver above. Otherwise
		// it happens right away under the same network and toggle checks.
		if(!getEngine().isStarted()) {
			final IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(NeeoSipNativeService.ACTION_STATE_EVENT);
			registerReceiver(engineEventBroadCastRecv, intentFilter);
		}
		else {
			iNGNSipService = getEngine().getSipService();
			if (Constants.isNetworkAvailable(this)) {
				if(!iNGNSipService.isRegistered() && mSharedPrefs.getBoolean("internetcallsbutton", true)) {
					iNGNSipService.register(this);
				}
			}
		}

	}
}


	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		NeeoLogger.LogError(TAG, "ON NEW INTENT");
	}

	/**
	 * Stores the visible page under mMyCurrentPosition, and onRestoreInstanceState reads it back
	 * into the field of the same name.
	 */
	public void onSaveInstanceState(Bundle savedInstanceState) {
	    super.onSaveInstanceState(savedInstanceState);

	    // Save UI state changes to the savedInstanceState.
	    savedInstanceState.putInt("mMyCurrentPosition",viewPager.getCurrentItem());

	}

	public void onRestoreInstanceState(Bundle savedInstanceState) {
	    super.onRestoreInstanceState(savedInstanceState);
	    // Restore UI state from the savedInstanceState.
	     mMyCurrentPosition = savedInstanceState.getInt("mMyCurrentPosition");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.home_, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.

		int id = item.getItemId();
		// The settings item is consumed with no further action.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Moves the pager to the chosen tab's position and swaps in the selected icon; positions
	 * beyond 4 keep their icon.
	 */
	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		int position = tab.getPosition();
		viewPager.setCurrentItem(position);

		switch (position) {
		case 0:
			tab.setIcon(R.drawable.chat_selected);
			break;
		case 1:
			tab.setIcon(R.drawable.calltabiconactive);
			break;
		
		case 2:
			tab.setIcon(R.drawable.contacts_selected);
			break;
		case 3:
			tab.setIcon(R.drawable.profile_selected);
			break;
		case 4:
			tab.setIcon(R.drawable.settings_selected);
			break;

		}

	}

	/**
	 * Restores the normal icon for the tab that loses focus, mirroring onTabSelected.
	 */
	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

		int position = tab.getPosition();

		switch (position) {
		case 0:
			tab.setIcon(R.drawable.chat_normal);
			break;
		case 1:
			tab.setIcon(R.drawable.calltabicondeactive);
			break;
		
		case 2:
			tab.setIcon(R.drawable.contacts_normal);
			break;
		case 3:
			tab.setIcon(R.drawable.profile_normal);
			break;
		case 4:
			tab.setIcon(R.drawable.settings_normal);
		}

	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {}

	/**
	 * Removes rosterCallback from the roster service before unbinding both services. onResume
	 * binds them again, and onServiceConnected then re-registers the callback.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		NeeoLogger.LogError(TAG, "PAUSE");
		if (serviceAdapter != null) {
			serviceAdapter.unregisterUICallback(rosterCallback);
		}
		unbindXMPPService();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {

		// Releases the wake lock manager, unregisters SIP if its service was obtained, unregisters
		// the receivers and lets GCMRegistrar clean up.
		WakeLockKeyGaurdManager.getWLKGManager().releaseWLKGNManager();
		NeeoLogger.LogError(TAG, "ON-DETROY");
		
		if(iNGNSipService!=null)
		{
			iNGNSipService.unRegister();
		}
		
		unregisterReceiver(powerKeyReceiver);
		unregisterReceiver(connectSIPReceiver);
		// The engine receiver may already have unregistered itself, in which case this call throws
		// IllegalArgumentException.
		if (engineEventBroadCastRecv != null) {
			try {
				unregisterReceiver(engineEventBroadCastRecv);
			} catch (IllegalArgumentException e) {
			}
		}

		GCMRegistrar.onDestroy(this);
		super.onDestroy();
	}

	@Override
	protected void onResume() {

		super.onResume();
		NeeoLogger.LogError(TAG, "RESUME");

		// Skips binding and the engine start while the stored force-update code equals the
		// installed one, which is the case when onCreate redirected to the update screen. With the
		// default 0 and a real versionCode the two differ.
		if (currentVersionCode != mSharedPrefs.getInt(Constants.forceInstallUpdate, 0)) {
			bindXMPPService();
			if(!getEngine().isStarted()) {
				final NeeoSipEngine engine = ((NeeoSipEngine) getEngine());
				// The engine starts on its own max-priority thread, and isStarted is checked again
				// inside in case the engine started between scheduling and running.
				Thread thread = new Thread(new Runnable() {
					@Override
					public void run() {
						if(!engine.isStarted()){
							NeeoLogger.LogDebug(TAG, "Starts the engine from the HOME onResume");
							engine.start();
						}
					}
				});
				thread.setPriority(Thread.MAX_PRIORITY);
				thread.start();
			}
		}
	}

	/**
	 * oldState is true when already authenticated or connecting, and connstartup is set to its
	 * negation. Only when not connected does this start the service and show a cancelable
	 * connecting dialog. In onCreate serviceAdapter is still null because binding happens in
	 * onResume, so both checks are false there.
	 */
	private void startXMPPAuthentication() {
		boolean oldState = false;
		if (isConnected() || isConnecting()) oldState = true;

		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putBoolean("connstartup", !oldState).commit();
		NeeoLogger.LogError(TAG, "XMPP Authentication> " + oldState);
		/* turn on or off the account */
		if (!oldState) {
			startConnection(false);
			ringProgressDialog = ProgressDialog.show(this, null, getResources().getString(R.string.connecting), true);
			ringProgressDialog.setCancelable(true);
		}
	}

	/**
	 * Starts XMPPService with the create_account flag and requires registerXMPPService to have
	 * run. Because xmppServiceIntent is also the bind intent, the extra stays on it for later
	 * bindings.
	 */
	public void startConnection(boolean create_account) {
		/* run the XMPP Service */

		xmppServiceIntent.putExtra("create_account", create_account);
		startService(xmppServiceIntent);

	}

	/**
	 * This method prepares the XMPP service intents and service connections.
	 */
	private void registerXMPPService() {

		chatServiceIntent = new Intent(Home_Activity.this, XMPPService.class);
		Uri chatURI = Uri.parse(contactJID);
		chatServiceIntent.setData(chatURI);
		chatServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");

		// On connect, wraps the chat binder for this user's JID and clears that JID's
		// notifications.
		mServiceConnection = new ServiceConnection() {
			public void onServiceConnected(ComponentName className,
					IBinder service) {

				chatServiceAdapter = new XMPPChatServiceAdapter(
						IXMPPChatService.Stub.asInterface(service),
						contactJID);
				chatServiceAdapter.clearNotifications(contactJID);
			}

			public void onServiceDisconnected(ComponentName className) {}
		};

		xmppServiceIntent = new Intent(Home_Activity.this, XMPPService.class);

		xmppServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");

		// On connect, wraps the roster binder, registers rosterCallback and applies the current
		// state. It then reconnects when the config asks for it and the state is ONLINE, or else
		// sets presence from config if already authenticated.
		xmppServiceConnection = new ServiceConnection() {
			public void onServiceConnected(ComponentName className,
					IBinder service) {

				serviceAdapter = new XMPPRosterServiceAdapter(
						IXMPPRosterService.Stub.asInterface(service));
				serviceAdapter.registerUICallback(rosterCallback);
				// The state is fetched once and drives both updateConnectionState and the
				// reconnect choice.
				ChatConnectionState cs = serviceAdapter.getConnectionState();
				updateConnectionState(cs);
				if (neeoConfig.reconnect_required && cs == ChatConnectionState.ONLINE) { /* if needed to reconnect at startup */
					serviceAdapter.disconnect(); /*disconnect the service first*/
					serviceAdapter.connect(); /* connect the service */
				} else if (neeoConfig.presence_required && isConnected()) /* set the presence */
				{
					serviceAdapter.setStatusFromConfig();
				}

			}

			public void onServiceDisconnected(ComponentName className) {
			}
		};
	}

	/**
	 * This method unbinds the XMPP service.
	 */
	private void unbindXMPPService() {

		// Unbinding a connection that is not bound throws IllegalArgumentException; if the first
		// call throws, the second is not attempted.
		try {
			unbindService(xmppServiceConnection);
			unbindService(mServiceConnection);

		} catch (IllegalArgumentException e) {
		}
	}

	/**
	 * This method binds the XMPP service.
	 */
	private void bindXMPPService() {

		// BIND_AUTO_CREATE creates XMPPService if needed; both connections reach the same service
		// class through different intents.
		this.bindService(xmppServiceIntent, xmppServiceConnection,
				Context.BIND_AUTO_CREATE);

		this.bindService(chatServiceIntent, mServiceConnection,
				Context.BIND_AUTO_CREATE);

	}

	/**
	 * Authenticated counts as connected, and a null adapter counts as neither connected nor
	 * connecting.
	 */
	private boolean isConnected() {
		return (serviceAdapter != null && serviceAdapter.isAuthenticated());
	}

	private boolean isConnecting() {
		return (serviceAdapter != null && serviceAdapter.getConnectionState() == ChatConnectionState.CONNECTING);
	}

	/**
	 * For any state other than ONLINE and OFFLINE, it inspects the state string and starts
	 * VerifyUserTask on a SASL authentication failure, which checks the stored credentials with
	 * the activation server. ONLINE dismisses the connecting dialog and runs the first contact
	 * sync if it has not happened yet.
	 */
	private void updateConnectionState(ChatConnectionState cs) {
		switch (cs) {
		case OFFLINE:
		case CONNECTING:
		case DISCONNECTING:
		case DISCONNECTED:
		case RECONNECT_NETWORK:
		case RECONNECT_DELAYED:
			if (cs != ChatConnectionState.OFFLINE) {
				String stup = serviceAdapter.getConnectionStateString();
				if (stup
						.contains("SASL authentication failed")) {
					
					new VerifyUserTask().execute();
				}
			}

			break;
		case ONLINE:
			if (ringProgressDialog!=null && ringProgressDialog.isShowing()) {
				ringProgressDialog.dismiss();
			}

			// Re-read because the first sync may have finished since onCreate.
			isContactSynced = mSharedPrefs.getBoolean(Constants.firstsynccontacts, false);
			

			if (isConnected() && !isContactSynced) {

				NeeoContactSync contactSync = new NeeoContactSync(Home_Activity.this, serviceAdapter, false, new ContactSyncListener() {
					
					@Override
					public void onSuccessSync(boolean contactSync) {
						try{
						ContactsFragment cFragment = (ContactsFragment) (mAdapter
								.getItem(viewPager.getCurrentItem()));
						cFragment.onContactSynced(contactSync);
						}catch (Exception e) {

						}
						
					}
				});
				contactSync.execute("");
			}

			break;
		}

		
	}

	/**
	 * This method create the UI Callback for Roster Service.
	 */
	private void createUICallback() {
		// Callbacks may arrive off the UI thread, so the state is handed to mainHandler. The int
		// is used as an ordinal of ChatConnectionState, and a value outside that range throws on
		// the main thread.
		rosterCallback = new ConnectionStateCallback.Stub() {

			@Override
			public void connectionStateChanged(final int connectionstate)
					throws RemoteException {

				mainHandler.post(new Runnable() {
					public void run() {

						ChatConnectionState cs = ChatConnectionState
								.values()[connectionstate];
						updateConnectionState(cs);

					}
				});

			}
		};

	}

	@Override
	public void onContactSelected(Uri contactUri) {

		
	}

	
	
	@Override
	public void onSelectionCleared() {

	}

	/**
	 * Manual sync requested through the contacts fragment's listener interface; it runs with the
	 * flag set to true and reports to the supplied listener.
	 */
	@Override
	public void onContactSync(ContactSyncListener listener) {
		NeeoLogger.LogError(TAG, "onContactSync");
		NeeoContactSync contactSync = new NeeoContactSync(Home_Activity.this, serviceAdapter, true, listener);
		contactSync.execute("");

	}

	/**
	 * Returns false while a search result is shown, so searches do not stack.
	 */
	@Override
	public boolean onSearchRequested() {
		return !isSearchResultView && super.onSearchRequested();
	}

	/**
	 * Registers with Pushy off the main thread and returns null when registration throws.
	 */
	private class RegisterPushyNotificatoinKey extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {
			String registrationId;

			try {
				//disabling notification verification to fetch notification key
				Pushy.togglePermissionVerification(false,Home_Activity.this);
				registrationId = Pushy.register(Home_Activity.this);
			}
			catch (PushyException exc) {
				Log.e("Pushy", "Registration failed", exc);
				return null;
			}

			Log.d("Pushy", "Registration finished");

			return registrationId;
		}


		@Override
		protected void onPostExecute(String result) {


			// The key is sent only if registration succeeded and the activity is still alive when it returns.
			if(!isFinishing() && result != null) {
				//sending the Pushy registration key to the server
				NeeoLogger.LogError("PUSHY KEY FOR CHINA","KEY received");
				UpdateNotificationsData updateDataService = new UpdateNotificationsData(Home_Activity.this, result, 1);
				updateDataService.execute("");
			}
		}
	}


	/**
	 * Wipes both preference files, the app cache and the contacts, recents and chat tables, then
	 * shows the authentication-failed dialog. Provider failures are printed and do not stop the
	 * dialog.
	 */
	private void clearAllPrefrences(){
		
		mSharedPrefs.edit().clear().commit();
		PreferenceManager.getDefaultSharedPreferences(this).edit().clear().commit();
		
		NeeoUtils.emptyApplicationCache(this);
		
		try {
			getContentResolver().delete(NeeoContactsProvider.CONTENT_URI, null, null);
			getContentResolver().delete(NeeoContactsProvider.RECENT_CONTENT_URI, null, null);
			getContentResolver().delete(NeeoChatProvider.CONTENT_URI, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		showAuthFailError();
		
	}

	/**
	 * Non-cancelable dialog whose only button finishes this screen and restarts from
	 * SplashActivity.
	 */
	private void showAuthFailError() {
		AlertDialog.Builder ad;
		ad = new AlertDialog.Builder(Home_Activity.this)
				.setTitle("Authentication Failed")
				.setMessage(
						"You have registered to another device. You can only be registered on a single device at a time. Tap register again to re-register on this device.")
				.setCancelable(false)
				.setNeutralButton("Register Again",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Home_Activity.this.finish();

								Intent intent = new Intent(
										Home_Activity.this,
										SplashActivity.class);
								startActivity(intent);

							}
						});
		ad.show();
	}
	
	/**
	 * Reads room details where index 1 is the admin, 2 the title and 3 the participants, then asks
	 * the chat service to leave. Returns 1 for a "_left" reply and 2 for "0". Any other reply, a
	 * null reply or an empty detail list gives 0.
	 */
	@Override
	public int leaveGroup(final String pre_RoomJid) {
		int finalResult = 0;
		ArrayList<String> list = RoomDetails.getRoomDetails(getContentResolver(),
				pre_RoomJid);

		if ( list.size() >= 1 ) {
			final String roomAdmin = list.get(1);
			final String roomTitle = list.get(2);
			final String participants = list.get(3);
			final String groupLeft = chatServiceAdapter
					.leaveGroup(pre_RoomJid, participants, roomTitle,
							roomAdmin, false);
			if (groupLeft != null && groupLeft.equalsIgnoreCase("_left"))
				finalResult = 1;
			else if (groupLeft != null && groupLeft.equalsIgnoreCase("0"))
				finalResult = 2;
			else
				finalResult = 0;

		}
		return finalResult;

	}
	/**
	 * The server-side destroy happens only for the room admin, and only when the participants
	 * string contains exactly one "@"; a string with two JIDs has two and is skipped. The local
	 * recents and chat rows are deleted regardless, and the result is always 1.
	 */
	@Override
	public int destroyGroup(String pre_RoomJid) {

		if (RoomDetails.amIAdmin(getContentResolver(), pre_RoomJid, contactJID)) {
			final String participants = (String) RoomDetails
					.getRoomDetails(getContentResolver(), pre_RoomJid).get(3);
			if (!NeeoUtils.isEmpty(participants)
					&& StringUtils.countMatches(participants, "@") == 1) {
				chatServiceAdapter.destroyGroup(pre_RoomJid);
			}
		}

		// LIKE with the JID as its pattern matches like equality unless the JID contains % or _.
		String RECENTS_SELECTION = "rcontact_jid"
				+ " LIKE ? ";
		getContentResolver().delete(NeeoContactsProvider.RECENT_CONTENT_URI,
				RECENTS_SELECTION, new String[] { pre_RoomJid });

		String CHATS_SELECTION = "jid" + " LIKE ? ";
		getContentResolver().delete(NeeoChatProvider.CONTENT_URI,
				CHATS_SELECTION, new String[] { pre_RoomJid });
		return 1;

	}
	
	
	/**
	 * Sets the SIP public identity to sip:<phone>@<realm> and the private identity to the phone
	 * number. The XMPP password is reused as the SIP password, and early IMS is off.
	 */
	private void setIdentityConfigurations() {
		iNGNConfigurationService.putString(NgnConfigurationEntry.IDENTITY_DISPLAY_NAME, "");
		iNGNConfigurationService.putString(NgnConfigurationEntry.IDENTITY_IMPU, "sip:"+ sipUserName +"@"
						+ "rtsip.chatservice.example");
		iNGNConfigurationService.putString(NgnConfigurationEntry.IDENTITY_IMPI, sipUserName);
		iNGNConfigurationService.putString(NgnConfigurationEntry.IDENTITY_PASSWORD, xmppPassword);
		iNGNConfigurationService.putString(NgnConfigurationEntry.NETWORK_REALM, "rtsip.chatservice.example");
		iNGNConfigurationService.putBoolean(NgnConfigurationEntry.NETWORK_USE_EARLY_IMS,false);
		iNGNConfigurationService.commit();
	}
	
	/**
	 * Allows Wi-Fi and mobile data and uses IPv4 over UDP to a fixed proxy host with discovery
	 * off. parseInt yields 6000 and falls back to 5060 only if the string fails to parse.
	 */
	private void setNetworkConfigurations() {
		iNGNConfigurationService.putBoolean(NgnConfigurationEntry.NETWORK_USE_WIFI, true);
		iNGNConfigurationService.putBoolean(NgnConfigurationEntry.NETWORK_USE_3G, true);
		iNGNConfigurationService.putString(NgnConfigurationEntry.NETWORK_PCSCF_DISCOVERY,
						"None");
		iNGNConfigurationService.putBoolean(NgnConfigurationEntry.NETWORK_USE_SIGCOMP, false);
		iNGNConfigurationService.putString(NgnConfigurationEntry.NETWORK_IP_VERSION,
						"ipv4");
		iNGNConfigurationService.putString(NgnConfigurationEntry.NETWORK_PCSCF_HOST,
						"rtsip.chatservice.example");
		iNGNConfigurationService.putInt(NgnConfigurationEntry.NETWORK_PCSCF_PORT, NgnStringUtils.parseInt("6000", 5060));
		iNGNConfigurationService.putString(NgnConfigurationEntry.NETWORK_TRANSPORT,"udp");
		iNGNConfigurationService.commit();
	}

	/**
	 * Stores the default codec set and pushes the same value straight into the SIP stack.
	 */
	private void setCodecsConfigurations() {
		iNGNConfigurationService.putInt(NgnConfigurationEntry.MEDIA_CODECS, NgnConfigurationEntry.DEFAULT_MEDIA_CODECS);
		SipStack.setCodecs_2(NgnConfigurationEntry.DEFAULT_MEDIA_CODECS);
		iNGNConfigurationService.commit();
	}
	
	/**
	 * Turns session timers on with a 300-second call timeout stored as a string and no refresher.
	 * Preconditions and preferred video size use the library defaults.
	 */
	private void setQosQesConfigurations() {
		iNGNConfigurationService.putBoolean(NgnConfigurationEntry.QOS_USE_SESSION_TIMERS,true);
		iNGNConfigurationService.putBoolean(NgnConfigurationEntry.QOS_USE_ZERO_VIDEO_ARTIFACTS,	false);
		iNGNConfigurationService
				.putString(NgnConfigurationEntry.QOS_SIP_CALLS_TIMEOUT, Integer.toString(300));
		iNGNConfigurationService.putString(NgnConfigurationEntry.QOS_REFRESHER,	"none");
		iNGNConfigurationService.putString(NgnConfigurationEntry.QOS_PRECOND_STRENGTH, NgnConfigurationEntry.DEFAULT_QOS_PRECOND_STRENGTH);
		iNGNConfigurationService.putString(NgnConfigurationEntry.QOS_PRECOND_TYPE,	NgnConfigurationEntry.DEFAULT_QOS_PRECOND_TYPE);
		iNGNConfigurationService.putString(NgnConfigurationEntry.QOS_PREF_VIDEO_SIZE,NgnConfigurationEntry.DEFAULT_QOS_PREF_VIDEO_SIZE);
		iNGNConfigurationService.commit();
	}
	
	/**
	 * Disables ICE, STUN and TURN in the stored configuration. The media session defaults are
	 * updated to match only when commit succeeds; otherwise the failure is only logged.
	 */
	private void setNATTConfigurations() {
		iNGNConfigurationService.putBoolean(NgnConfigurationEntry.NATT_USE_ICE,false);
		iNGNConfigurationService.putBoolean(NgnConfigurationEntry.NATT_HACK_AOR,false);
		iNGNConfigurationService.putBoolean(NgnConfigurationEntry.NATT_USE_STUN_FOR_SIP,false);
		iNGNConfigurationService.putBoolean(NgnConfigurationEntry.NATT_USE_STUN_FOR_ICE,false);
		iNGNConfigurationService.putBoolean(NgnConfigurationEntry.NATT_USE_TURN_FOR_ICE,false);
		iNGNConfigurationService.putBoolean(NgnConfigurationEntry.NATT_STUN_DISCO,false);
		iNGNConfigurationService.putString(NgnConfigurationEntry.NATT_STUN_SERVER,"numb.viagenie.ca");
		iNGNConfigurationService.putString(NgnConfigurationEntry.NATT_STUN_PORT,Integer.toString(3478));
		iNGNConfigurationService.putString(NgnConfigurationEntry.NATT_STUN_USERNAME,"");
		iNGNConfigurationService.putString(NgnConfigurationEntry.NATT_STUN_PASSWORD,"");
		if (!iNGNConfigurationService.commit())
			NeeoLogger.LogError(TAG, "Failed to commit() configuration");
		// update engine parameters
		else {
			MediaSessionMgr.defaultsSetIceEnabled(false);
			MediaSessionMgr.defaultsSetIceStunEnabled(false);
			MediaSessionMgr.defaultsSetIceTurnEnabled(false);
			MediaSessionMgr.defaultsSetStunEnabled(false);
			MediaSessionMgr.defaultsSetStunServer(
					"numb.viagenie.ca",
					3478);
			MediaSessionMgr.defaultsSetStunCred(
					"",
					"");
		}
	}

	/**
	 * Posts {uID, client: {AppVer, DP, DVenID, OsVer}} to the compatibility endpoint and keeps
	 * only the HTTP status. The body is not read, so the returned string is null, and any
	 * exception leaves STATUS_CODE at 0.
	 */
	public class SendDecviceInfo extends AsyncTask<String, String, String> {

		int STATUS_CODE;
		String serverResponse;
		String appVersion;
		String OSVersion;
		int versionCode;

		@Override
		protected String doInBackground(String... params) {
			try {

				OSVersion = Build.VERSION.RELEASE;

				NeeoLogger.LogError("OS VERSION> ", OSVersion);
				
				// The app version is sent with a fixed prefix before versionName, and versionCode
				// is kept for the force-update marker.
				appVersion = "Neeo-"+ getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
				versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

				NeeoLogger.LogError("APP VERSION> ", appVersion);

				JSONObject obj = new JSONObject();
				obj.put("uID", mSharedPrefs.getString(Constants.phonenumber, ""));

				JSONObject jObj = new JSONObject();
				jObj.put("AppVer", appVersion);
				jObj.put("DP", "2");
				jObj.put("DVenID", Constants.getImeiid(getApplicationContext()));
				jObj.put("OsVer", OSVersion);

				obj.put("client", jObj);

				URL url = new URL("https://activation.chatservice.example/Service/ActivationService.svc/CheckAppCompatibility");
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();

				connection.setRequestMethod("POST");
				connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");

				connection.setDoInput(true);
				connection.setDoOutput(true);

				DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
				wr.writeBytes(obj.toString());
				wr.flush();
				wr.close();

				STATUS_CODE = connection.getResponseCode();

				return serverResponse;

			} catch (Exception e) {
				serverResponse = null;
				e.printStackTrace();
				return serverResponse;
			}
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if(STATUS_CODE==543){//CHECKING IF SERVER REQUIRES AN UPDATE
				int appVersionCode = mSharedPrefs.getInt(Constants.forceInstallUpdate, 0);
				// Acts only when no marker is stored: it saves the installed versionCode,
				// disconnects and stops XMPP, then opens ForceInstallUpdate. The next launch of
				// this screen matches the marker in onCreate and goes straight to the update
				// screen.
				if((appVersionCode==0)){
					editor = mSharedPrefs.edit();
					editor.putInt(Constants.forceInstallUpdate, versionCode);
					editor.commit();
					if (serviceAdapter != null) {
						serviceAdapter.disconnect();
					}
					if (xmppServiceIntent != null)
						stopService(xmppServiceIntent);

					Intent installUpdateIntent = new Intent(Home_Activity.this,
							ForceInstallUpdate.class);
					startActivity(installUpdateIntent);

					finish();

				}

			}
		}
	}

	/**
	 * A "connected" message, in any case, registers SIP when the network is up and SIP is not yet
	 * registered. Any other message, including a missing one, unregisters. With no extras,
	 * getExtras() returns null and the resulting exception is swallowed.
	 */
	private final BroadcastReceiver connectSIPReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				final String newMessage = intent.getExtras().getString("message");
				if (newMessage != null && (newMessage.equalsIgnoreCase("connected"))) {
					if (Constants.isNetworkAvailable(Home_Activity.this)) {
						NeeoLogger.LogError(TAG, "Regestring SIP");
						if(iNGNSipService != null && !iNGNSipService.isRegistered()) {
							iNGNSipService.register(Home_Activity.this);
						}
					}
				} else {
					NeeoLogger.LogError(TAG, "UN-Regestring SIP");
					if(iNGNSipService!=null) {
						iNGNSipService.unRegister();
					}
				}
			} catch (Exception e) {
			}
		}
	};

	/**
	 * Sets default values for call preferences that are not stored yet.
	 */
	private void updateCallPrefs() {
		// Each call toggle defaults to true only when its key is absent, so user choices survive,
		// and a single commit writes them all.
		if (!mSharedPrefs.contains("internetcallsbutton")) {
			editor.putBoolean("internetcallsbutton", true);
		}
		if (!mSharedPrefs.contains("callsonmobiledatabutton")) {
			editor.putBoolean("callsonmobiledatabutton", true);
		}
		if (!mSharedPrefs.contains("ringcallsbutton")) {
			editor.putBoolean("ringcallsbutton", true);
		}
		if (!mSharedPrefs.contains("vibratecallsbutton")) {
			editor.putBoolean("vibratecallsbutton", true);
		}
		editor.commit();
	}


	/**
	 * Field initializers run when the task is constructed on the main thread. The hash input is
	 * the device id, PREF_UNIQUE_ID and the phone number concatenated, and a missing value
	 * contributes the text null.
	 */
	public class VerifyUserTask extends AsyncTask<String, String, String> {

		int STATUS_CODE = 0;
		String serverResponse;
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		String uniqueUID = mSharedPrefs.getString("PREF_UNIQUE_ID", null);
		String md5 = telephonyManager.getDeviceId()+uniqueUID + mSharedPrefs.getString(Constants.phonenumber, "");
		String myHash = Constants.computeMD5Hash(md5);

		@Override
		protected String doInBackground(String... params) {
			try {

				JSONObject obj = new JSONObject();
				obj.put("uID", mSharedPrefs.getString(Constants.phonenumber, ""));
				obj.put("hash", myHash);

				URL url = new URL("https://activation.chatservice.example/Service/ActivationService.svc/VerifyUser");
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();

				connection.setRequestMethod("POST");
				connection.setRequestProperty("Content-Type","application/json;charset=utf-8");

				connection.setDoInput(true);
				connection.setDoOutput(true);

				DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
				wr.writeBytes(obj.toString());
				wr.flush();
				wr.close();

				InputStream is = connection.getInputStream();
				BufferedReader rd = new BufferedReader(new InputStreamReader(is));
				String line;
				// only the last line of the response is kept
				while ((line = rd.readLine()) != null) {
					// Each line overwrites the previous one and gets a carriage return appended
					// before parsing.
					serverResponse = line + '\r';
				}
				// The status is read after the body. A status of 400 or above makes getInputStream
				// throw first, so STATUS_CODE stays 0 and the method returns "exception".
				STATUS_CODE = connection.getResponseCode();

				rd.close();

				NeeoLogger.LogError("Server Response> ", serverResponse);

				return serverResponse;

			} catch (Exception e) {
				e.printStackTrace();
				return "exception";
			}
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// Only a 200 reply is parsed. A false VerifyUserResult turns off connstartup,
			// disconnects and stops XMPP, then wipes local data and shows the re-register dialog.
			// Any other status, including 0 after an exception, starts a fresh VerifyUserTask.
			if(STATUS_CODE==200) {
				try {

					JSONObject jsonObj = new JSONObject(result);
					boolean isValidCredentials = jsonObj.getBoolean("VerifyUserResult");

					if (!isValidCredentials) {
						PreferenceManager.getDefaultSharedPreferences(Home_Activity.this).edit()
								.putBoolean("connstartup", false).commit();
						serviceAdapter.disconnect(); /*disconnect the service first*/
						stopService(xmppServiceIntent);
						clearAllPrefrences();
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			else{
				new VerifyUserTask().execute("");
			}
		}
	}

}
