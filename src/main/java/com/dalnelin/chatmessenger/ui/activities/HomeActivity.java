/*
 * Runs the main tabbed screen. On creation it builds the chat credentials from stored preferences,
 * sets up a tab pager whose floating button and toolbar title follow the selected page, and starts
 * contact sync, push registration, a version check and a nearby-settings request. Two bindings to
 * XMPPService are made in onResume and released in onPause: a roster binding that registers
 * rosterCallback, and a chat binding that creates chatServiceAdapter. Connection states from the
 * callback and from the first bind are posted through mainHandler to updateConnectionState, which
 * fetches the blocked list once. The preferences file behind mSharedPrefs holds the shared state:
 * last tab, force-update version code, blocked list and its fetched flag, and one-time flags.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dalnelin.chatmessenger.bo.ContactSyncListener;
import com.dalnelin.chatmessenger.configurations.NeeoConfiguration;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.linphone.activity.LogManager;
import com.dalnelin.chatmessenger.models.ContactAddedEvent;
import com.dalnelin.chatmessenger.models.NearbySettingsResponse;
import com.dalnelin.chatmessenger.models.ReturnResult;
import com.dalnelin.chatmessenger.models.VerifyUserRequest;
import com.dalnelin.chatmessenger.models.VerifyUserResult;
import com.dalnelin.chatmessenger.network.UpdateNotificationsData;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.service.GroupActions;
import com.dalnelin.chatmessenger.service.IXMPPChatService;
import com.dalnelin.chatmessenger.service.IXMPPRosterService;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.ui.AANeeoApplication;
import com.dalnelin.chatmessenger.ui.BaseActivity;
import com.dalnelin.chatmessenger.ui.ConnectionStateCallback;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.ContactsFragment;
import com.dalnelin.chatmessenger.ui.DialpadActivity;
import com.dalnelin.chatmessenger.ui.ForceInstallUpdate;
import com.dalnelin.chatmessenger.ui.NearbyMapActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.XMPPChatServiceAdapter;
import com.dalnelin.chatmessenger.ui.XMPPRosterServiceAdapter;
import com.dalnelin.chatmessenger.ui.adapters.TabsPagerAdapter;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.ChatConnectionState;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.chatmessenger.utils.WakeLockKeyGaurdManager;
import com.dalnelin.setbackup.NeeoSetBackupUpActivity;
import com.dalnelin.splash.NeeoSplashActivity;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.models.NewMessageEvent;
import com.zenvinex.neeopost.ui.customViews.CountDrawable;
import com.zenvinex.neeopost.utilities.NPDbUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import me.pushy.sdk.Pushy;
import me.pushy.sdk.util.exceptions.PushyException;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends BaseActivity implements ContactsFragment.OnContactsInteractionListener, GroupActions, TabLayout.OnTabSelectedListener {

    private static final String TAG = "HomeActivity";
    /**
     * Set when the launching intent carries ONCALL; onNewIntent checks it together with that
     * extra.
     */
    boolean isCallHandled;
    private String sipUserName;
    /**
     * Written by onRestoreInstanceState from the page index that onSaveInstanceState stored.
     */
    int mMyCurrentPosition;
    /**
     * Runs the delayed state update after the roster binding and the posts from rosterCallback;
     * onDestroy drops whatever is still queued on it.
     */
    private Handler mainHandler = new Handler();
    private FloatingActionButton floatingActionButton;
    /**
     * True when the activity was launched with ACTION_SEARCH; onSearchRequested then refuses a
     * nested search.
     */
    private boolean isSearchResultView = false;
    private TabLayout tabLayout;
    private AppBarLayout appBarLayout;
    private ViewPager viewPager;
    private TabsPagerAdapter mAdapter;
    private Toolbar toolbar;
    private SharedPreferences mSharedPrefs;
    private SharedPreferences.Editor editor;
    /**
     * Time of the last accepted floating-button tap. It is also set when the listener is
     * installed, so a tap within one second of setup is ignored too.
     */
    long currentTime = 0;
    /**
     * Installed version code, read in initUISAndServices and compared with the stored force-update
     * code in onResume and during setup.
     */
    int currentVersionCode;
    /**
     * Roster-side adapter, non-null only after the roster binding has connected; isConnected and
     * isConnecting treat null as not connected.
     */
    private XMPPRosterServiceAdapter serviceAdapter;
    /**
     * Chat-side adapter, non-null only after the chat binding connects; getBlockedUsers,
     * leaveGroup and destroyGroup depend on it.
     */
    private XMPPChatServiceAdapter chatServiceAdapter;
    /**
     * Built by createUICallback; registered when the roster binding connects and unregistered in
     * onPause.
     */
    private ConnectionStateCallback.Stub rosterCallback;
    /**
     * xmppServiceIntent starts and binds the roster side; chatServiceIntent carries the user's own
     * JID as data, so the two intents are not filter-equal and give two separate bindings.
     */
    private Intent xmppServiceIntent, chatServiceIntent;
    private ServiceConnection xmppServiceConnection;
    private ServiceConnection mServiceConnection;
    private BroadcastReceiver engineEventBroadCastRecv;
    private NeeoConfiguration neeoConfig;
    /**
     * Stored phone number with the chat domain appended; empty stored values still get the suffix.
     */
    private String xmppUserName;
    private String xmppPassword;
    /**
     * Menu kept from onCreateOptionsMenu so setCount can tell whether a menu exists yet.
     */
    Menu menu;
    private boolean isContactSyncedOnStart = false;
    /**
     * The user's own JID, set in initUISAndServices; onNewIntent compares a picked contact against
     * it to flag the user's own entry.
     */
    String contactJID;
    /**
     * Kept so showAuthFailError never stacks a second dialog over one already showing.
     */
    AlertDialog alertDialog;

    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // xmppServiceConnection reads reconnect_required and presence_required from this config
        // when the roster service connects.
        neeoConfig = AANeeoApplication.getConfig(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);
        NeeoLogger.LogError(TAG, "Oncreate Start");
        floatingActionButton = (FloatingActionButton) findViewById(R.id.fab);
        mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        editor = mSharedPrefs.edit();
        saveConnectionState(1);

        appBarLayout = findViewById(R.id.appBar);
        toolbar = (Toolbar) findViewById(R.id.mytoolbar);
        setSupportActionBar(toolbar);
        // The title follows the last selected page; 2 is used when nothing has been stored yet.
        toolbar.setTitle(Constants.getfragmentname(getApplicationContext(), mSharedPrefs.getInt("lasttabselected", 2)));
        // Defaults savetogallery to true only on the first run; a stored false is left alone.
        if (!mSharedPrefs.contains("savetogallery")) {
            editor.putBoolean("savetogallery", true);
            editor.commit();
        }

        NeeoUtils.updateRateUpDialogCount(HomeActivity.this);
        NeeoUtils.showRateUsDialog(HomeActivity.this);

        xmppUserName = mSharedPrefs.getString(Constants.phonenumber, "");
        sipUserName = mSharedPrefs.getString(Constants.phonenumber, "");

        // The password is the stored PREF_md5 value, or an empty string when none has been saved.
        xmppPassword = mSharedPrefs.getString("PREF_md5", "");
        xmppUserName += "@chat.messenger.example";

        // If the check fails here, sync starts later from onRequestPermissionsResult or onResume,
        // once contacts permission is held.
        if (NeeoUtils.checkContactAndStoragePermission(HomeActivity.this, true)) {
            startContactSyncService();
            NeeoLogger.LogError(TAG, "permission Allowed");
        } else {
            NeeoLogger.LogError(TAG, "request permission");
        }

        // Setup errors are swallowed so tab selection still runs; setUpViewPagerAndTabs skips its
        // work when tabLayout was never assigned.
        try {
            initUISAndServices();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setUpViewPagerAndTabs(getIntent());
        getNearBySettingFromServer();


    }

    /**
     * Chooses the page to show. A notification intent always opens page 0; otherwise the last
     * stored page is used. For example, lasttabselected = 3 with no notification extra selects tab
     * 3, while notification=true selects tab 0 whatever was stored. onNewIntent also calls this,
     * so each delivered intent reselects the page.
     */
    private void setUpViewPagerAndTabs(Intent intent) {
        int intentForPosition = 0;
        if (!intent.getBooleanExtra("notification", false)) {
            intentForPosition = mSharedPrefs.getInt("lasttabselected", 2);
        }
        // tabLayout stays null when initUISAndServices threw before assigning it.
        if (tabLayout != null) {
            tabLayout.getTabAt(intentForPosition).select();
            viewPager.setCurrentItem(intentForPosition);
            getSupportActionBar().setTitle(Constants.getfragmentname(getApplicationContext(), intentForPosition));
        }

        NeeoLogger.LogError(TAG, "Oncreate");
    }

    /**
     * Builds the pager and tabs, installs the floating-button and page listeners, then runs the
     * start-up checks in a fixed order. The force-update check can return early, which skips push
     * registration, the version request, credential storage and service registration, so
     * xmppServiceIntent and the connections stay null in that case. When setup completes,
     * registerXMPPService and createUICallback have prepared what onResume binds, and the
     * launching intent is passed to onNewIntent.
     */
    private void initUISAndServices() {

        // Opens the backup setup screen on top while this activity keeps initialising.
        if (!mSharedPrefs.contains(CONSTANTS.BACK_UP_FREQUENCY))
            startActivity(new Intent(HomeActivity.this, NeeoSetBackupUpActivity.class));

        viewPager = (ViewPager) findViewById(R.id.pager);
        mAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate their fragments.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(mAdapter);
        tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
        // Each tab's icon comes from the same index in TabsPagerAdapter.imageResId, so that array
        // needs an entry for every tab.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setIcon(TabsPagerAdapter.imageResId[i]);

        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The tag picks what a tap does: 1 opens the chat contact picker and 2 opens the dialpad.
        floatingActionButton.setTag(1);

        currentTime = System.currentTimeMillis();
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Ignore repeated taps within one second
                if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) return;

                currentTime = System.currentTimeMillis();
                int response_Tag = (int) v.getTag();
                NeeoLogger.LogError("response_Tag", response_Tag + "");

                // Tag 1 starts ContactForChatActivity; tag 2 starts DialpadActivity with request
                // code 10, and its result is delivered to onActivityResult.
                switch (response_Tag) {

                    case 1: {

                        Intent intent = new Intent(HomeActivity.this, ContactForChatActivity.class);
                        startActivity(intent);
                    }
                    break;

                    case 2: {
                        Intent intent = new Intent(HomeActivity.this, DialpadActivity.class);
                        startActivityForResult(intent, 10);
                    }
                }

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {

                // Page 0 sets tag 1 and the chat icon, then hides and shows the button; every
                // other page hides it.
                switch (position) {

                    case 0: {
                        floatingActionButton.setTag(1);
                        floatingActionButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_chat));
                        floatingActionButton.hide();
                        floatingActionButton.show();
                        break;
                    }

                    case 1: {
                        floatingActionButton.hide();
                    }
                    break;

                    case 2:
                        floatingActionButton.hide();
                        break;

                    case 3:
                        floatingActionButton.hide();
                        break;

                }

                // Each page change updates the title, stores the page synchronously for the next
                // launch and re-expands the app bar in case it was collapsed by scrolling.
                toolbar.setTitle(Constants.getfragmentname(getApplicationContext(), position));
                editor = mSharedPrefs.edit();
                editor.putInt("lasttabselected", position);
                editor.commit();
                appBarLayout.setExpanded(true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Selecting the stored page fires onPageSelected only when it differs from the current
        // page 0. A stored 2 therefore hides the button, while a stored 0 leaves the button in its
        // layout state with tag 1.
        viewPager.setCurrentItem(mSharedPrefs.getInt("lasttabselected", 2));

        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_OFF);

        editor = mSharedPrefs.edit();
        editor.putInt(Constants.screenstate, 4);
        editor.commit();

        // The list is fetched until the flag is set. While chatServiceAdapter is not connected,
        // nothing is stored and the flag stays false; updateConnectionState fetches it once the
        // session is online.
        if (!mSharedPrefs.getBoolean(Constants.BLOCKED_LIST_FETCHED, false)) {
            getBlockedUsers();
        }

        updateCallPrefs();

        try {
            currentVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // A nonzero stored code equal to the installed one means this build was marked for a
        // forced update. For example, stored 42 with installed 42 opens ForceInstallUpdate and
        // returns; after upgrading to 43 the values differ and the next lines reset the stored
        // code to 0.
        int currentAppVersion = mSharedPrefs.getInt(Constants.forceInstallUpdate, 0);
        if (currentAppVersion != 0 && (currentVersionCode == currentAppVersion)) {
            startActivity(new Intent(this, ForceInstallUpdate.class));
            finish();
            return;
        }

        // Clears the marker so only a later version response from getDeviceInfo can set it again.
        editor = mSharedPrefs.edit();
        editor.putInt(Constants.forceInstallUpdate, 0);
        editor.commit();
        NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears any missed-call notification, since the user has now opened the home screen.
        nMgr.cancel(Constants.MISSED_CALL_NOTIFICATION_ID);

        // When the stored country code is "86", a token is registered in the background through
        // Pushy; otherwise an update is sent only if a device push token is already stored.
        if (mSharedPrefs.getString(Constants.countrycode, "").equalsIgnoreCase("86")) {
            new RegisterPushyNotificatoinKey().execute();
        } else {
            NeeoLogger.LogError("FCM..", "<> ");
            if (!"".equals(mSharedPrefs.getString(Constants.devicePushToken, "")))
                new UpdateNotificationsData(HomeActivity.this, "", 0).execute("");
        }
        getDeviceInfo();
        // Own JID, built the same way as xmppUserName.
        contactJID = mSharedPrefs.getString(Constants.phonenumber, "") +
                "@chat.messenger.example";

        // Copies the account settings into the default preferences: JID, password, server, port
        // 5222 and priority 0. Each line opens its own editor; the first four apply asynchronously
        // and the last commits synchronously.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("account_jabberID", xmppUserName).apply();
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("account_jabberPW", xmppPassword).apply();
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("account_customserver", "chat.messenger.example").apply();
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("account_port", 5222).apply();
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("account_prio", 0).commit();

        NeeoLogger.LogError(TAG, "updating config");

        if (Intent.ACTION_SEARCH.equals(getIntent().getAction())) {
            final String query = getIntent().getStringExtra(SearchManager.QUERY);
            isSearchResultView = true;
            setTitle(getString(R.string.contacts_list_search_results_title, query));
        }

        // Must run before startXMPPAuthentication, because startConnection uses xmppServiceIntent,
        // and before onResume binds with these connections.
        registerXMPPService();
        // rosterCallback has to exist before the roster binding connects, because
        // onServiceConnected registers it.
        createUICallback();

        // A call launch skips starting authentication here.
        if (getIntent().hasExtra("ONCALL")) {
            NeeoLogger.LogError("IS_Call Handled on create---------------", "" + isCallHandled);
            isCallHandled = true;
            final boolean isVideo = getIntent().getBooleanExtra("IS_VIDEO", false);
        } else {
            startXMPPAuthentication();
        }

        // Handles the launch intent the same way as a later one: an optional contact data URI,
        // then tab selection.
        onNewIntent(getIntent());
        detectCountry();
    }

    public void startContactSyncService() {
        try {
            NeeoLogger.LogError(TAG, ContactSyncManager.isSyncing + "...isSync");
            // Exceptions from the sync manager are swallowed so start-up continues without a sync.
            ContactSyncManager.getInstance(getApplication()).startSyncing(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles an intent whose data URI points to a contact row. The first row's DATA1 becomes the
     * name and DATA3 the number, which is reduced to digits and given the chat domain. For
     * example, "+1 (555) 010-2000" becomes "15550102000" plus the domain. ContactDetailActivity is
     * then opened for that JID, and the page selection is reapplied.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getData() != null) {
            final Uri uri = intent.getData();
            final Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String displayName = cursor.getString(cursor.getColumnIndex("DATA1"));
                String destinationAddress = cursor.getString(cursor.getColumnIndex("DATA3"));

                destinationAddress = destinationAddress.replaceAll("\\D", "");
                destinationAddress = destinationAddress.replaceAll(" ", "");
                destinationAddress += "@chat.messenger.example";


                Intent i = new Intent(this, ContactDetailActivity.class);
                i.putExtra("JID", destinationAddress);
                i.putExtra("NAME", displayName);
                i.putExtra("isFromPhoneBook", true);
                // Marks the detail screen as the user's own entry when the picked number resolves
                // to contactJID.
                if (contactJID.equals(destinationAddress))
                    i.putExtra("isself", true);
                startActivity(i);
            }
            // The cursor is closed even when it had no rows.
            if (cursor != null) cursor.close();
        }

        NeeoLogger.LogError("IS_Call Handled---------------", "" + isCallHandled);
        // Only a call intent that arrives after creation, while no call has been handled yet,
        // reaches this branch.
        if (!isCallHandled && intent.hasExtra("ONCALL")) {
            NeeoLogger.LogError("IS_Call Handled---------------", "Start ringing");
            final boolean isVideo = intent.getBooleanExtra("IS_VIDEO", false);
        }

        setUpViewPagerAndTabs(intent);

        NeeoLogger.LogError(TAG, "ON NEW INTENT");
    }

    /**
     * EventBus delivers this on a background thread. The roster item is added only while
     * authenticated, so a contact added before login is not sent; errors are swallowed.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(ContactAddedEvent event) {
        try {
            if (serviceAdapter != null && serviceAdapter.isAuthenticated()) {
                serviceAdapter.addRosterItem(event.name, "", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Saves the current page so it survives recreation; viewPager is null when setup failed early.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        try {
            if (viewPager != null) {
                savedInstanceState.putInt("mMyCurrentPosition", viewPager.getCurrentItem());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mMyCurrentPosition = savedInstanceState.getInt("mMyCurrentPosition");

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        this.menu = menu;
        loadUnreadCount();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // Opening the nearby map finishes this activity, so returning requires it to be recreated.
        if (menuItem.getItemId() == R.id.action_nearby_home) {
            startActivity(new Intent(this, NearbyMapActivity.class));
            finish();
        }

        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public void onContactSelected(Uri contactUri) {

    }

    @Override
    public void onSelectionCleared() {

    }


    /**
     * A tab tap moves the pager, and the pager's own listener then updates the button, title and
     * stored page.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * Stops roster callbacks before unbinding, mirroring the binding done in onResume.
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
        // Stops EventBus delivery of ContactAddedEvent and NewMessageEvent to this instance.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the wake-lock and keyguard manager, then drops pending mainHandler posts so the
        // delayed state update never runs on a destroyed activity.
        WakeLockKeyGaurdManager.getWLKGManager().releaseWLKGNManager();

        NeeoLogger.LogError(TAG, "ON-DETROY");
        if (mainHandler != null)
            mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Sends the disconnect action to XMPPService through startService instead of through a
     * binding.
     */
    private void startStopServiceIntent() {
        Intent serviceIntent = new Intent(this, XMPPService.class);
        serviceIntent.setAction("disconnect");
        startService(serviceIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        NeeoLogger.LogError(TAG, "permission result");
        // For request 111, any denied permission other than fine location triggers the warning
        // toast. For example, contacts denied with location granted shows it, while only location
        // denied does not.
        if (requestCode == 111) {
            boolean isPermissionDeclined = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !permissions[i].equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    NeeoLogger.LogError(TAG, Manifest.permission.ACCESS_FINE_LOCATION + " : " + permissions[i]);
                    isPermissionDeclined = true;
                }
            }
            if (isPermissionDeclined)
                Toast.makeText(HomeActivity.this, getString(R.string.txt_some_permissions), Toast.LENGTH_LONG).show();
        }
        // Runs for every request code, so granting contacts through any request starts a sync.
        if (NeeoUtils.checkOnlyContactsPermission(HomeActivity.this, false))
            startContactSyncService();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Rebuilding the menu calls onCreateOptionsMenu again, which reloads the nearby badge
            // count.
            invalidateOptionsMenu();
            if (NeeoUtils.checkOnlyContactsPermission(HomeActivity.this, false)) {
                NeeoLogger.LogError(TAG, ContactSyncManager.isSyncing + "....isSyncing");
                // A new sync is started only when none is already running.
                if (!ContactSyncManager.isSyncing) {
                    NeeoLogger.LogError(TAG, "next Call " + ContactSyncManager.isSyncing);
                    ContactSyncManager.getInstance(getApplication()).startSyncing(false);
                }
            }
            // While this build is marked for a forced update, the service is never bound.
            if (currentVersionCode == mSharedPrefs.getInt(Constants.forceInstallUpdate, 0)) {
                NeeoLogger.LogError("ResumeCheck", "ON RESUME END --------- return");
                return;
            }
            bindXMPPService();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Writes connstartup as the inverse of whether a session is up or connecting. From onCreate
     * the roster binding has not connected yet, so serviceAdapter is null and a connection is
     * always started.
     */
    private void startXMPPAuthentication() {
        boolean launchOnBoot = isConnected() || isConnecting();
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("connstartup", !launchOnBoot).commit();
        NeeoLogger.LogError(TAG, "XMPP Authentication> " + !launchOnBoot);
        if (!launchOnBoot) {
            startConnection(false);
        }
    }

    /**
     * xmppServiceIntent must already be built by registerXMPPService; the create_account extra
     * travels with the start request.
     */
    public void startConnection(boolean createAccount) {
        xmppServiceIntent.putExtra("create_account", createAccount);
        startService(xmppServiceIntent);
        NeeoLogger.LogError(TAG, "Starting auth create account " + createAccount);
    }


    /**
     * Prepares two intents and connections for XMPPService that bindXMPPService uses. The chat
     * connection wraps the binder in XMPPChatServiceAdapter for the user's own JID and clears that
     * JID's notifications. The roster connection wraps the binder, registers rosterCallback,
     * reports the current state after one second, and either reconnects or pushes presence
     * according to neeoConfig.
     */
    private void registerXMPPService() {

        chatServiceIntent = new Intent(this, XMPPService.class);
        Uri chatURI = Uri.parse(contactJID);
        chatServiceIntent.setData(chatURI);
        chatServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");
        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                chatServiceAdapter = new XMPPChatServiceAdapter(IXMPPChatService.Stub.asInterface(iBinder), contactJID);
                chatServiceAdapter.clearNotifications(contactJID);
                NeeoLogger.LogError(TAG, "chatServiceIntent connected");
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };


        xmppServiceIntent = new Intent(this, XMPPService.class);
        xmppServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");
        xmppServiceConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
                NeeoLogger.LogError(TAG, "xmppServiceIntent onServiceConnected() " + neeoConfig.reconnect_required + " " + neeoConfig.presence_required);
                serviceAdapter = new XMPPRosterServiceAdapter(IXMPPRosterService.Stub
                        .asInterface(service));
                serviceAdapter.registerUICallback(rosterCallback);
                final ChatConnectionState connectionState = serviceAdapter.getConnectionState();

                // The state captured at bind time is reported one second later, giving the chat
                // binding time to connect so updateConnectionState can fetch the blocked list.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NeeoLogger.LogError(TAG, "update connection from service connected");
                        updateConnectionState(connectionState);
                    }
                }, 1000);
                // With reconnect_required, an online session is dropped and reconnected; otherwise
                // presence_required only resends status when authenticated.
                if (neeoConfig.reconnect_required && connectionState == ChatConnectionState.ONLINE) {
                    serviceAdapter.disconnect();
                    serviceAdapter.connect();
                } else if (neeoConfig.presence_required && isConnected()) {
                    serviceAdapter.setStatusFromConfig();
                }

            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }

        };
    }

    /**
     * The chat connection is unbound only after the roster one. An IllegalArgumentException, for
     * example after onResume returned before binding, is ignored.
     */
    private void unbindXMPPService() {
        try {
            if (xmppServiceConnection != null) {
                unbindService(xmppServiceConnection);
                if (mServiceConnection != null) {
                    unbindService(mServiceConnection);
                }
            }
        } catch (IllegalArgumentException e) {
            // The service was not bound.
        }
    }

    /**
     * Both bindings use BIND_AUTO_CREATE, so the service is created if it is not running; onPause
     * undoes both.
     */
    private void bindXMPPService() {
        bindService(xmppServiceIntent, xmppServiceConnection, BIND_AUTO_CREATE);
        bindService(chatServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
    }


    private boolean isConnected() {
        return this.serviceAdapter != null && this.serviceAdapter.isAuthenticated();
    }

    private boolean isConnecting() {
        return this.serviceAdapter != null
                && this.serviceAdapter.getConnectionState() == ChatConnectionState.CONNECTING;
    }

    /**
     * Stores the given value under CHAT_STATUS synchronously.
     */
    private void saveConnectionState(int state) {

        SharedPreferences.Editor editor = mSharedPrefs.edit();
        editor.putInt(Constants.CHAT_STATUS, state);
        editor.commit();
    }

    /**
     * This logs the state and, once the session is online, fetches the blocked list if it has not
     * been fetched yet.
     */
    private void updateConnectionState(ChatConnectionState state) {
        NeeoLogger.LogError(TAG, "updateConnectionState: " + state);
        // getBlockedUsers does nothing while chatServiceAdapter is null, so the flag stays false
        // and a later ONLINE report tries again.
        if (state == ChatConnectionState.ONLINE && !mSharedPrefs.getBoolean(Constants.BLOCKED_LIST_FETCHED, false)) {
            getBlockedUsers();
        }
    }

    private void createUICallback() {
        rosterCallback = new ConnectionStateCallback.Stub() {
            @Override
            public void connectionStateChanged(final int stateIndex) throws RemoteException {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The service sends the enum ordinal, so the index must lie within
                        // ChatConnectionState.values().
                        ChatConnectionState state = ChatConnectionState.values()[stateIndex];
                        NeeoLogger.LogError(TAG, "update connection from roster callback");
                        updateConnectionState(state);
                    }
                });
            }

            @Override
            public void onRosterLoadedResult(boolean rosterLoadedResult) throws RemoteException {

            }
        };
    }

    @Override
    public boolean onSearchRequested() {
        // Returning false blocks a second search while search results are already on screen.
        if (isSearchResultView) {
            return false;
        } else {
            return super.onSearchRequested();
        }
    }

    @Override
    public void onContactSync(ContactSyncListener listener) {

    }

    /**
     * Wipes both preference files, the app cache, the contact, recent, nearby and chat tables, and
     * the app's account named Neeo. It then shows the re-registration dialog. Table and account
     * failures are logged and skipped, so the dialog always appears.
     */
    private void clearAllPrefrences() {
        mSharedPrefs.edit().clear().commit();
        PreferenceManager.getDefaultSharedPreferences(this).edit().clear().commit();
        NeeoUtils.emptyApplicationCache(HomeActivity.this);
        try {
            getContentResolver().delete(NeeoContactsProvider.CONTENT_URI,
                    null, null);
            getContentResolver().delete(NeeoContactsProvider.RECENT_CONTENT_URI,
                    null, null);
            getContentResolver().delete(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI,
                    null, null);
            getContentResolver().delete(NeeoChatProvider.CONTENT_URI,
                    null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AccountManager manager = AccountManager.get(HomeActivity.this);
            Account[] accounts = manager.getAccounts();

            for (int i = 0; i < accounts.length; i++) {
                Account account = accounts[i];
                // The account must match both the name Neeo and the account type equal to this
                // package name.
                if (account.name.equalsIgnoreCase("Neeo") && account.type.equalsIgnoreCase(getApplicationContext().getPackageName())) {
                    manager.removeAccount(account, null, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showAuthFailError();
    }

    @Override
    public int leaveGroup(String jid) {
        ArrayList<String> groupDetails = RoomDetails.getRoomDetails(getContentResolver(), jid);
        if (groupDetails.size() < 1) {
            return 0;//unsuccessful
        }
        String groupTitle = groupDetails.get(1);
        String xRayId = groupDetails.get(2);
        String pgp = groupDetails.get(3);
        String message = chatServiceAdapter.leaveGroup(jid, pgp, xRayId, groupTitle, false);
        if (message != null && message.equalsIgnoreCase("_left")) {
            return 1;
        } else if (message != null && message.equalsIgnoreCase("0")) {
            return 2;
        }
        return 0;
    }

    @Override
    public int destroyGroup(String jid) {
        if (RoomDetails.amIAdmin(getContentResolver(), jid, contactJID)) {
            String pgp = RoomDetails.getRoomDetails(getContentResolver(), jid).get(3);
            if (!NeeoUtils.isEmpty(pgp) && StringUtils.countMatches(pgp, "@") == 1) {
                chatServiceAdapter.destroyGroup(jid);
            }
        }

        String where = "rcontact_jid LIKE ? ";
        getContentResolver().delete(NeeoContactsProvider.RECENT_CONTENT_URI,
                where, new String[]{jid});
        where = "jid LIKE ? ";
        getContentResolver().delete(NeeoChatProvider.CONTENT_URI,
                where, new String[]{jid});
        return 1;
    }


    /**
     * Each group of defaults is written only when its first key is missing, so values the user
     * changed are kept; commit runs even when nothing was added.
     */
    private void updateCallPrefs() {
        if (!mSharedPrefs.contains("internetcallsbutton")) {
            editor.putBoolean("internetcallsbutton", true);
            editor.putBoolean("callsonmobiledatabutton", true);
            editor.putBoolean("ringcallsbutton", true);
            editor.putBoolean("vibratecallsbutton", true);
        }
        if (!mSharedPrefs.contains("whichImagesSettingEnabled")) {
            editor.putInt("whichImagesSettingEnabled", 1);
            editor.putInt("whichAudiosSettingEnabled", 1);
            editor.putInt("whichVideosSettingEnabled", 1);
        }
        editor.commit();
    }


    /**
     * Stores the blocked-users string from the chat service and sets the fetched flag; without a
     * chat binding nothing is written.
     */
    public void getBlockedUsers() {
        if (chatServiceAdapter != null) {
            String blockedUser = chatServiceAdapter.getBlockedUsers();
            editor.putString(Constants.BLOCKED_USERS_PREF_NAME, blockedUser);
            editor.putBoolean(Constants.BLOCKED_LIST_FETCHED, true);
            editor.commit();
        }
    }

    /**
     * Stores an upper-case ISO country code. With a SIM present, the SIM's country is used, and a
     * blank value stores nothing. Without a SIM, and only when the network is up, a background
     * thread reads the country-code field from the lookup response.
     */
    private void detectCountry() {
        if (NeeoUtils.isSimExists(HomeActivity.this)) {
            TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
            // Get the iso code of the retrieved country and make them upper case
            if ((telephonyManager.getSimCountryIso() != null) && telephonyManager.getSimCountryIso().trim().length() > 0) {
                String countryISOCode = telephonyManager.getSimCountryIso().toUpperCase();
                if (TextUtils.isEmpty(countryISOCode)) return;
                editor.putString(Constants.countrynamecodechina, countryISOCode);
                editor.commit();
                NeeoLogger.LogError("Country Code", "" + countryISOCode);
            } else {
                NeeoLogger.LogError("Country Code", "Not found");
            }
        } else if (Constants.isNetworkAvailable(getApplicationContext())) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // editor is assigned in onCreate before this runs, so the thread normally
                        // passes this check.
                        if (editor == null) return;
                        String countryName = getMyCountry();
                        JSONObject jsonObject = new JSONObject(countryName);
                        String countryISOCode = jsonObject.getString("geoplugin_countryCode").toUpperCase();
                        editor.putString(Constants.countrynamecodechina, countryISOCode);
                        editor.commit();
                        NeeoLogger.LogError("Country Code", "" + countryISOCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Returns the response body with its lines joined without separators, or "" on any failure. In
     * the caller, "" makes the JSONObject constructor throw, so nothing is stored.
     */
    private String getMyCountry() {
        StringBuffer response = null;
        HttpURLConnection con = null;
        BufferedReader in = null;
        try {
            URL obj = new URL("http://www.geoplugin.net/json.gp");
            con = (HttpURLConnection) obj.openConnection();
            // optional default is GET
            con.setRequestMethod("GET");
            //add request header
            con.setRequestProperty("User-Agent", "Mozilla/5.0");
            in = new BufferedReader(
                    new InputStreamReader(con.getInputStream()));
            String inputLine;
            response = new StringBuffer();

            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
            }
            in.close();

            return response.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (con != null) con.disconnect();
        }
        return "";
    }

    /**
     * Runs on the main thread; only nearby messages rebuild the menu, which reloads the badge
     * count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(NewMessageEvent newMessageEvent) {

        if (newMessageEvent.isNearByMe) {
            try {
                invalidateOptionsMenu();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Puts a count badge on the nearby item's icon, which must be a LayerDrawable. An existing
     * CountDrawable in layer ic_globe_count is reused instead of creating a new one. The method
     * needs this.menu set, but it looks the item up in the menu passed in.
     */
    public void setCount(Context context, String count, Menu menu) {

        if (this.menu == null) return;

        MenuItem menuItem = menu.findItem(R.id.action_nearby_home);
        LayerDrawable icon = (LayerDrawable) menuItem.getIcon();

        Drawable badge;

        // Reuse drawable if possible
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_globe_count);
        if (reuse != null && reuse instanceof CountDrawable) {
            badge = reuse;
        } else {
            badge = new CountDrawable(context);
        }

        ((CountDrawable) badge).setCount(count);
        // mutate stops the change from leaking into other users of the same icon state.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_globe_count, badge);
    }


    /**
     * Counts unread nearby messages off the main thread, then updates the badge on the UI thread.
     * The badge shows that count plus the stored post-notification count, and only when the nearby
     * count is above zero. For example, 3 unread and 2 stored comments show "5", while 0 unread
     * and 4 comments leave the badge untouched.
     */
    public void loadUnreadCount() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                final int count = NPDbUtils.nearByUnreadCounter(HomeActivity.this.getContentResolver(), 1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            int commentCount = mSharedPrefs.getInt(NeeoPostConstants.POSTNOTIFICATIONCOUNT, 0);
                            if (count > 0)
                                setCount(HomeActivity.this, count + commentCount + "", menu);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Fetches the nearby settings once: after a successful read the isSettingRead flag suppresses
     * later requests. A failed or empty reply leaves the flag false, so the next onCreate asks
     * again.
     */
    private void getNearBySettingFromServer() {
        if (mSharedPrefs.getBoolean(Constants.isSettingRead, false)) return;

        Call<WebResponse<NearbySettingsResponse>> call =
                WebServicesFactory.createService(WebServices.class).
                        getNearbySettings(mSharedPrefs.getString(Constants.phonenumber, ""));
        call.enqueue(new Callback<WebResponse<NearbySettingsResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<NearbySettingsResponse>> call, Response<WebResponse<NearbySettingsResponse>> response) {
                try {
                    // Only a successful HTTP reply with code 1 and data is stored; the four
                    // booleans and the read flag commit together.
                    if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                        if (response.body().getData() == null) return;
                        SharedPreferences.Editor editor = mSharedPrefs.edit();
                        if (response.body() != null) {
                            NearbySettingsResponse nearbySettingsResponse = response.body().getData();
                            editor.putBoolean(Constants.isShowInfo, nearbySettingsResponse.isShowInfo());
                            editor.putBoolean(Constants.isProfileImage, nearbySettingsResponse.isShowProfileImage());
                            editor.putBoolean(Constants.isNotificationOn, nearbySettingsResponse.isNotificationOn());
                            editor.putBoolean(Constants.isPrivateAccount, nearbySettingsResponse.isPrivateAccount());
                        }
                        editor.putBoolean(Constants.isSettingRead, true);
                        editor.commit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WebResponse<NearbySettingsResponse>> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the installed version name. A return value of 0 records this version code as the
     * force-update marker, unless one is already stored, then disconnects, stops the service and
     * switches to ForceInstallUpdate. From then on the checks in initUISAndServices and onResume
     * block this build until the version code changes.
     */
    public void getDeviceInfo() {
        try {
            final String appversionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            final int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            Call<WebResponse<ReturnResult>> call = WebServicesFactory.createService(WebServices.class).getVersionInfo(appversionName);
            call.enqueue(new Callback<WebResponse<ReturnResult>>() {
                @Override
                public void onResponse(Call<WebResponse<ReturnResult>> call, Response<WebResponse<ReturnResult>> response) {
                    try {
                        if (response.body() != null && response.body().getCode() == 1 && response.body().getData() != null) {
                            int returnValue = response.body().getData().getReturnValue();
                            if (returnValue == 0) {
                                if (mSharedPrefs.getInt(Constants.forceInstallUpdate, 0) == 0) {
                                    editor = mSharedPrefs.edit();
                                    editor.putInt(Constants.forceInstallUpdate, versionCode);
                                    editor.commit();
                                    if (serviceAdapter != null)
                                        serviceAdapter.disconnect();
                                    if (xmppServiceIntent != null) {
                                        stopService(xmppServiceIntent);
                                    }
                                    Intent intent = new Intent(HomeActivity.this, ForceInstallUpdate.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<WebResponse<ReturnResult>> call, Throwable t) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the rateus_dialog layout in a dialog with a transparent window background.
     */
    private void showRateUsDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(HomeActivity.this);

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.rateus_dialog, null);
        dialogBuilder.setView(view);
        AlertDialog dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }


    /**
     * A failed registration returns null, and no token is passed on to UpdateNotificationsData.
     */
    private class RegisterPushyNotificatoinKey extends AsyncTask<String, Void, String> {
        public RegisterPushyNotificatoinKey() {

        }

        /**
         * Turns off Pushy's permission verification before registering, then returns the device
         * token.
         */
        @Override
        protected String doInBackground(String... params) {

            String deviceId = "";

            try {

                // Assign a unique token to this device
                Pushy.togglePermissionVerification(false, HomeActivity.this);
                deviceId = Pushy.register(HomeActivity.this);
            } catch (PushyException exc) {
                Log.e("Pushy", "Registration failed", exc);
                return null;
            }

            // Log it for debugging purposes
            Log.d("Pushy", "Registration result: " + deviceId);

            // Return device ID
            return deviceId;
        }


        @Override
        protected void onPostExecute(String deviceId) {

            // The token is not sent if registration failed or the activity is already finishing.
            if (deviceId == null || HomeActivity.this.isFinishing()) return;
            NeeoLogger.LogError("PUSHY KEY FOR CHINA", "KEY: " + deviceId);

            // Sends the registered token with mode 1; the other branch of the country check uses
            // an empty token with mode 0.
            new UpdateNotificationsData(HomeActivity.this, deviceId, 1).execute("");
        }

    }

    private void logManager() {
        // Hands the log manager this activity to handle any log file that has not been uploaded.
        LogManager.getInstance().ifFileExistNotUploaded(HomeActivity.this);
    }

    /**
     * Hashes phone number, device ID and unique ID, in that order, and asks the server whether
     * this device still owns the number. A missing unique ID joins as the text "null". A false
     * answer turns off connect-on-start, disconnects, stops the service and wipes local data.
     * serviceAdapter must already be connected at that point.
     */
    private void verifyUser() {

        String unqId = mSharedPrefs.getString("PREF_UNIQUE_ID", null);
        String deviceId = NeeoUtils.getDeviceId();

        String uid = mSharedPrefs.getString(Constants.phonenumber, "");
        String data = uid + deviceId + unqId;

        String md5 = Constants.computeMD5Hash(data);

        NeeoLogger.LogError(TAG, "verify hash computed........");
        VerifyUserRequest request = new VerifyUserRequest(mSharedPrefs.getString(Constants.phonenumber, ""), md5);
        Call<WebResponse<VerifyUserResult>> call = WebServicesFactory.createService(WebServices.class).verifyUser(request);
        call.enqueue(new Callback<WebResponse<VerifyUserResult>>() {
            @Override
            public void onResponse(Call<WebResponse<VerifyUserResult>> call, Response<WebResponse<VerifyUserResult>> response) {
                if (response.body() != null && response.body().getCode() == 1 && response.body().getData() != null) {
                    if (!response.body().getData().isVerifyUserResult()) {
                        PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).edit().putBoolean("connstartup", false).commit();
                        serviceAdapter.disconnect();
                        stopService(xmppServiceIntent);
                        clearAllPrefrences();
                    }
                }
            }

            @Override
            public void onFailure(Call<WebResponse<VerifyUserResult>> call, Throwable t) {

            }
        });

    }

    /**
     * The dialog cannot be dismissed; its button finishes this activity and opens the splash
     * screen to register again.
     */
    private void showAuthFailError() {
        if (alertDialog != null && alertDialog.isShowing()) return;
        alertDialog = new AlertDialog.Builder(HomeActivity.this)
                .setTitle("Authentication Failed")
                .setMessage("You have registered to another device. You can only be registered on a single device at a time. Tap register again to re-register on this device.")
                .setCancelable(false)
                .setNeutralButton("Register Again", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        Intent intent = new Intent(HomeActivity.this, NeeoSplashActivity.class);
                        startActivity(intent);
                    }
                }).show();

    }

    /**
     * Posts the phone number and a hash as JSON and handles a negative answer the same way as
     * verifyUser. The field initialisers run when the task is constructed, and the hash input is
     * device ID, unique ID and phone number, in that order.
     */
    public class VerifyUserTask extends AsyncTask<String, String, String> {
        String serverResponse;
        String uniqueUID = mSharedPrefs.getString("PREF_UNIQUE_ID", null);
        String deviceId = NeeoUtils.getDeviceId();
        String data = deviceId + uniqueUID + mSharedPrefs.getString(Constants.phonenumber, "");
        String myHash = Constants.computeMD5Hash(data);
        int STATUS_CODE = 0;

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject jsonParam = new JSONObject();
                jsonParam.put("uID", mSharedPrefs.getString(Constants.phonenumber, ""));
                jsonParam.put("hash", myHash);
                URL url = new URL("https://api.messenger.example:9101/api/NeeoActivationService/verifyuser");

                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                connection.setDoInput(true);
                connection.setDoOutput(true);


                DataOutputStream os = new DataOutputStream(connection.getOutputStream());
                os.writeBytes(jsonParam.toString());
                os.flush();
                os.close();
                BufferedReader in = new BufferedReader
                        (new InputStreamReader(connection.getInputStream()));

                String line;
                // Each line overwrites the previous one, so only the last line is kept, with "\r"
                // appended; a body "a\nb" yields "b\r".
                while ((line = in.readLine()) != null) {
                    serverResponse = line + "\r";
                }
                // If the request throws, for example on an error status, STATUS_CODE stays 0 and
                // "exception" is returned.
                STATUS_CODE = connection.getResponseCode();
                in.close();

                NeeoLogger.LogError("Server Response> ", serverResponse);
                return serverResponse;

            } catch (Exception e) {
                e.printStackTrace();
            }

            return "exception";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Any status other than 200, including 0 after an exception, starts a fresh task at
            // once. The check is repeated until a 200 arrives.
            if (STATUS_CODE == 200) {
                try {

                    // The trailing "\r" is whitespace, so the JSON still parses; a missing
                    // VerifyUserResult key throws and is only logged.
                    JSONObject jsonObj = new JSONObject(s);
                    if (!jsonObj.getBoolean("VerifyUserResult")) {
                        PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).edit().putBoolean("connstartup", false).commit();
                        serviceAdapter.disconnect();
                        stopService(xmppServiceIntent);
                        clearAllPrefrences();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                new VerifyUserTask().execute("");
            }
        }
    }


}
