/*
 * Central data layer for the dashboard screens, working over the injected preferences, the default
 * shared preferences, the chat and contacts content providers, the app database and several web
 * service clients. One-time setup methods seed a welcome chat message, write default settings,
 * detect the country and register a push token. The privacy toggles (nearby, private account,
 * contact visibility, restricting nearby chat) each build a full settings request from stored
 * preferences with one field replaced. On success they write that preference and update a shared
 * LiveData field. Other methods check the user and app version, sync the block list, pick the ads
 * mode and wipe all local data on sign-out.
 */
package com.dalnelin.dashboard;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.models.BlockContactInfo;
import com.dalnelin.chatmessenger.models.BlockUserRequest;
import com.dalnelin.chatmessenger.models.NearbyAccountRequest;
import com.dalnelin.chatmessenger.models.NearbySettingsResponse;
import com.dalnelin.chatmessenger.models.ReturnResult;
import com.dalnelin.chatmessenger.models.VerifyUserRequest;
import com.dalnelin.chatmessenger.models.VerifyUserResult;
import com.dalnelin.chatmessenger.network.UpdateNotificationsData;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.service.SmackImplementaion;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.customads.AdsMode;
import com.dalnelin.customads.AdsObject;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.NPdatabase;
import com.zenvinex.neeopost.models.NeeoBotResponse;
import com.zenvinex.neeopost.network.ApiResponse;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.TokenResponse;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import me.pushy.sdk.Pushy;
import me.pushy.sdk.util.exceptions.PushyException;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Injected as a singleton, so every screen that observes the four LiveData fields sees the same
 * instances and the values they last received.
 */
@Singleton
public class NeeoDashboardRepository extends BaseRepository {

    String TAG = "NeeoDashboardRepository";
    /**
     * Serves as the Context for resources, the content resolver, system services, the default
     * shared preferences and WorkManager.
     */
    Application application;



    /**
     * Injected preference store that holds the user settings; it is a separate file from
     * PreferenceManager's default preferences, which this class uses only for the chat account and
     * auto-connect keys.
     */
    SharedPreferences sharedPreferences;
    NPdatabase nPdatabase;

    /**
     * Mirror of the nearby preference; it is filled from preferences or the server by
     * getNearBySettingFromServer and set again after a successful isNearByAPI call.
     */
    MutableLiveData<Boolean> isNearByLiveData;
    /**
     * Mirror of the private account preference; it is updated by getNearBySettingFromServer and
     * isPrivateAccountApiCall.
     */
    MutableLiveData<Boolean> isPrivateAccount;
    /**
     * Mirror of the contact visibility preference; IsContactEnableApi uses it, not its returned
     * LiveData, to report a successful change.
     */
    MutableLiveData<Boolean> isContactEnable;
    /**
     * Mirror of the restrict-nearby-chat preference; it is updated by getNearBySettingFromServer
     * and restrictNearByChatAPI.
     */
    MutableLiveData<Boolean> isRestrictNearByChatLiveData;


    /**
     * The base class receives the executors and web services, so appExecutors and getWebServices()
     * used below come from it; the LiveData fields start with no value until a settings method
     * sets one.
     */
    @Inject
    public NeeoDashboardRepository(SharedPreferences sharedPreferences, NPdatabase nPdatabase, AppExecutors appExecutors, NeeoBaseApp application,NeeoWebServices webServices) {
        super(sharedPreferences, appExecutors, application,webServices);
        isNearByLiveData = new MutableLiveData<>();
        isPrivateAccount=new MutableLiveData<>();
        isContactEnable=new MutableLiveData<>();
        isRestrictNearByChatLiveData=new MutableLiveData<>();
        this.application = application;
        this.sharedPreferences = sharedPreferences;
        this.nPdatabase = nPdatabase;
    }

    /**
     * Seeds a single welcome message from a fixed bot contact into the local chat and recents
     * tables, using server text when it can get it. Nothing happens when the network is down, and
     * the flag is then not set, so a later call tries again.
     */
    public void createNeeoBot() {
        if (!Constants.isNetworkAvailable(application)) {
            NeeoLogger.LogError(TAG, "No Internet");
            return;
        }
        // The flag is written before the background work starts. A second call can therefore never
        // queue a second insert, but a crash after this point means the message is never seeded.
        if (!sharedPreferences.getBoolean("is_bot_created", false)) {
            sharedPreferences.edit().putBoolean("is_bot_created", true).apply();
            appExecutors.networkIO().execute(() -> {
                // Bundled text is the fallback; it stays in place when the request throws, returns
                // a non-200 code or has no body.
                String message = getResourceString(R.string.txt_bot_message);
                try {
                    // A synchronous execute is allowed here because the lambda already runs on the
                    // network executor; the language is the two-letter code of the device's
                    // default locale.
                    Response<ApiResponse<NeeoBotResponse>> response = getWebServices().getBotResponse(Locale.getDefault().getLanguage()).execute();
                    if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                        message = response.body().response.getMessage();
                    }
                } catch (Exception e) {
                    // keep the bundled bot message
                }

                // Checks the recents table for the bot's JID so an existing conversation with it
                // is not duplicated.
                int count = getChatCount("001110000000@chat.messenger.example");
                if (count < 1) {
                    // A random UUID with its dashes removed, which gives a 32-character hex
                    // message id.
                    String id = UUID.randomUUID().toString().replace("-", "");
                    long time = System.currentTimeMillis();

                    // Writes the message into the chat table; the same id and time are passed to
                    // the recents insert below so both rows describe the same message.
                    SmackImplementaion.addOfflineChatMessageToDB(
                            application.getContentResolver(),
                            0,
                            "", "", 0,
                            "001110000000", "001110000000@chat.messenger.example",
                            message, 0,
                            time, id, "en", "", "",
                            "", "", "", "",
                            "1", "", "", "", "",
                            "", "", false, -1, "");
                    // Adds or updates the recent-chats row for the bot, which is what the recents
                    // query above checks on later runs.
                    SmackImplementaion.addOfflineChatMessageInRecentDB(application.getContentResolver(),
                            "", "", 0, "001110000000@chat.messenger.example",
                            message, time,
                            id, false, "Neeo Messenger");
                }

            });
        }
    }

    /**
     * Counts rows in the recents provider whose rcontact_jid equals the given JID. It returns 0
     * when the cursor is null, when the query throws or when nothing matches, and the cursor is
     * always closed in the finally block.
     */
    private int getChatCount(String userJID) {
        int count = 0;
        Uri uri = Uri.parse("content://com.dalnelin.chatmessenger.ui.provider.Contacts/nrecents");

        String[] projection = null;
        String where = "rcontact_jid = ? ";
        String[] selectionArgs = new String[]{userJID};
        String sortOrder = null;
        Cursor cursor = null;
        try {
            cursor = application.getContentResolver().query(uri, projection, where, selectionArgs, sortOrder);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    count = cursor.getCount();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * Fills in default settings only for keys that are still missing, so values the user already
     * chose survive, then writes the chat account settings into the default preferences.
     */
    public void updatePreferences() {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if (!sharedPreferences.contains("savetogallery")) {
            editor.putBoolean("savetogallery", true);
        }
        // Unlike the other keys, the screen state is overwritten on every call.
        editor.putInt(Constants.screenstate, 4);
        // defaults for the call settings
        if (!sharedPreferences.contains("internetcallsbutton")) {
            editor.putBoolean("internetcallsbutton", true);
            editor.putBoolean("callsonmobiledatabutton", true);
            editor.putBoolean("ringcallsbutton", true);
            editor.putBoolean("vibratecallsbutton", true);
        }
        // Likewise, the image key decides whether all three media download settings get their
        // default of 1.
        if (!sharedPreferences.contains("whichImagesSettingEnabled")) {
            editor.putInt("whichImagesSettingEnabled", 1);
            editor.putInt("whichAudiosSettingEnabled", 1);
            editor.putInt("whichVideosSettingEnabled", 1);
        }
        editor.apply();

        PreferenceManager.getDefaultSharedPreferences(application).edit().putString("account_jabberID", getMyPhoneNumber() + "@chat.messenger.example").apply();
        // The password is copied from the PREF_md5 entry of the injected store, or an empty string
        // if that entry is missing.
        PreferenceManager.getDefaultSharedPreferences(application).edit().putString("account_jabberPW", sharedPreferences.getString("PREF_md5", "")).apply();
        PreferenceManager.getDefaultSharedPreferences(application).edit().putString("account_customserver", "chat.messenger.example").apply();
        PreferenceManager.getDefaultSharedPreferences(application).edit().putInt("account_port", 5222).apply();
        PreferenceManager.getDefaultSharedPreferences(application).edit().putInt("account_prio", 0).apply();
    }


    /**
     * Returns true when the key has never been written, so a fresh install counts as a first run.
     */
    public boolean isFirstTimeRunning() {
        return sharedPreferences.getBoolean(Constants.firstInstallation, true);
    }

    /**
     * Only checks whether a backup frequency was ever stored, not what its value is.
     */
    public boolean isBackupFreaquencySet() {
        return sharedPreferences.contains(CONSTANTS.BACK_UP_FREQUENCY);
    }

    /**
     * Moves the rate-us dialog state forward by one, at most once per calendar day. Today's date
     * and the stored start date are both parsed with dd/MM/yyyy, and their absolute difference in
     * milliseconds decides whether anything changes. For example, a start date three days earlier
     * gives 259,200,000 ms, which logs a day count of 3 and advances the state.
     */
    public void updateRateUpDialogCount() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int dialogState = sharedPreferences.getInt(CONSTANTS.RATE_US_DIALOG_STATE, 0);
        Date todayDate;
        String dateString = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
        NeeoLogger.LogError(TAG, dateString + "...date");
        Date startDate;
        long sTime = 0;
        String startDateString = sharedPreferences.getString(CONSTANTS.RATE_DIALOG_START_DATE, "00/0/0000");
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {

            startDate = sdf.parse(startDateString);
            todayDate = sdf.parse(dateString);
            // The absolute value makes the result the same whichever date is earlier.
            long difference = Math.abs(startDate.getTime() - todayDate.getTime());
            sTime = difference;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The millisecond gap is divided by 86,400,000, the number of milliseconds in a day; the
        // result is only logged.
        final String dayCount = Long.toString((sTime / (1000 * 60 * 60 * 24)));
        NeeoLogger.LogError(TAG, dayCount + "....dayCount");
        // States -1 and 5 are never advanced. A gap of zero, meaning the same day or a failed
        // parse, also leaves everything as it was.
        if ((dialogState != -1) && (dialogState != 5) && (sTime != 0)) {
            // Both puts share one editor, so the second commit writes the new state together with
            // the date committed just before it.
            editor.putString(CONSTANTS.RATE_DIALOG_START_DATE, dateString).commit();
            editor.putInt(CONSTANTS.RATE_US_DIALOG_STATE, dialogState + 1).commit();
            return;
        }

    }


    /**
     * Read from the base class preferences; it returns an empty string when no number has been
     * saved, and several request builders use it as the user identifier.
     */
    public String getMyPhoneNumber() {
        return getPreferences().getString(Constants.phonenumber, "");
    }

    /**
     * Chooses a localized message from an exit status. 1 means the exit succeeded and 2 means
     * there is no internet; any other value gives the failure text. For statuses 1 and other
     * values, the channel or group wording depends on isChannel.
     */
    public String getLocalizeRoomLeftMessage(int exitStatus, boolean isChannel) {
        if (exitStatus == 1) {
            return isChannel ? getContext().getResources().getString(R.string.txt_exit_channel_successfully) : getContext().getResources().getString(R.string.txt_group_exit_success);
        }
        if (exitStatus == 2) {
            return getContext().getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_no_internet);
        }
        if (isChannel) {
            return getContext().getResources().getString(R.string.txt_could_not_exit_channel);
        } else {
            return getContext().getResources().getString(R.string.txt_group_not_exit);
        }
    }

    /**
     * Resolves strings through the application's resources, so the text follows the app-wide
     * locale rather than any single screen's context.
     */
    @Override
    public String getResourceString(int resID) {
        return application.getResources().getString(resID);
    }


    /**
     * Returns 0 when no version code has been saved under the forced-update key.
     */
    public int getLastAppVersionCode() {
        return sharedPreferences.getInt(Constants.forceInstallUpdate, 0);
    }


    public void setLastAppVersionCode(int versionCode) {
        sharedPreferences.edit().putInt(Constants.forceInstallUpdate, versionCode).apply();
    }


    /**
     * Written with commit, so the flag is on disk before the method returns; verifyUser turns it
     * off when the server rejects the user.
     */
    public void setAutoConnect(boolean status) {
        PreferenceManager.getDefaultSharedPreferences(application).edit().putBoolean("connstartup", status).commit();
    }


    /**
     * Stores an uppercase two-letter country code under the countrynamecodechina key. With a SIM
     * present it uses the SIM's ISO code, so "de" is stored as "DE". Without a SIM, and only when
     * the network is up, it looks the country up over HTTP on a new thread. If neither works,
     * nothing is stored.
     */
    public void detectCountry() {
        /* if sim exists check iso of country first */
        if (NeeoUtils.isSimExists(application)) {
            TelephonyManager telephonyManager = ((TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE));
            // getSimCountryIso is called again on each use instead of being cached; a blank or
            // null value only logs "Not found".
            if (telephonyManager.getSimCountryIso() != null && telephonyManager.getSimCountryIso().trim().length() > 0) {

                String simCountryISO = telephonyManager.getSimCountryIso().toUpperCase();
                if (TextUtils.isEmpty(simCountryISO)) {
                    return;
                }
                sharedPreferences.edit().putString(Constants.countrynamecodechina, simCountryISO).apply();
                NeeoLogger.LogError("Country Code", "" + simCountryISO);
            } else {
                NeeoLogger.LogError("Country Code", "Not found");
            }
        } else {
            if (Constants.isNetworkAvailable(application)){
                // A plain background thread is used because getMyCountry opens a blocking HTTP
                // connection.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String countryResponse = getMyCountry();
                            // If getMyCountry returned its empty fallback, constructing the
                            // JSONObject throws and the catch below leaves the stored code
                            // unchanged.
                            JSONObject jsonObject = new JSONObject(countryResponse);
                            String countryshortcode = jsonObject.getString("geoplugin_countryCode").toUpperCase();

                            sharedPreferences.edit().putString(Constants.countrynamecodechina, countryshortcode).apply();
                            NeeoLogger.LogError("Country Code", "" + countryshortcode);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * Makes a blocking GET request and returns the response body, with its lines joined without
     * line breaks. Any failure returns an empty string, and the connection is always disconnected.
     */
    private String getMyCountry() {
        String countryshortcode = "";
        HttpURLConnection con = null;
        try {
            URL obj = new URL("http://www.geoplugin.net/json.gp");
            con = (HttpURLConnection) obj.openConnection();
            con.setRequestMethod("GET");
            // request header
            con.setRequestProperty("User-Agent", "Mozilla/5.0");
            String inputLine;
            StringBuffer response = new StringBuffer();

            try (BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
            }

            countryshortcode = response.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
        return countryshortcode;
    }


    /**
     * Returns false until saveBlockedUsers has run at least once.
     */
    public boolean isBlockedListSaved() {
        return sharedPreferences.getBoolean(Constants.BLOCKED_LIST_FETCHED, false);
    }

    /**
     * Stores the string exactly as given; sendBlockListToServer later splits it on commas and cuts
     * each entry at the first @, so it expects comma-separated JIDs.
     */
    public void saveBlockedUsers(String jids) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(Constants.BLOCKED_USERS_PREF_NAME, jids);
        editor.putBoolean(Constants.BLOCKED_LIST_FETCHED, true);
        editor.commit();
    }

    /**
     * Sends the device push token to the server using one of two push providers, chosen by the
     * stored dialling code.
     */
    public void updatePushNotificationToken() {
        // the registration stores the country code as dialled ("+86")
        if (sharedPreferences.getString(Constants.countrycode, "").replace("+", "").equalsIgnoreCase("86")) {
            registerPushnotificationKey();
        } else {
            //only update if token not match with saved one.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
                    task -> {
                        // A failed Firebase token request is only logged, and no token is sent.
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "getInstanceId failed", task.getException());
                            return;
                        }
                        String token = task.getResult();
                        NeeoLogger.LogError(TAG, "" + token);
                        if (token != null) {
                            // A token equal to the saved devicePushToken is not sent again; the
                            // third argument 0 is what separates this path from the Pushy path,
                            // which passes 1.
                            if (!token.equals(sharedPreferences.getString(Constants.devicePushToken, ""))) {
                                new UpdateNotificationsData(application, token, 0).execute("");
                            }
                        }
                    });
        }
    }

    /**
     * Asks the server for the device token it has stored for this phone number and sends the local
     * token again only when the two differ, ignoring case. A failed request, a code other than 1
     * or missing data all leave things as they are.
     */
    private void compareTokenWithServer(String token) {
        getWebServices().getAuthToken(getMyPhoneNumber()).enqueue(new Callback<WebResponse<TokenResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<TokenResponse>> call, Response<WebResponse<TokenResponse>> response) {
                if (response != null) {
                    if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                        if (response.body().getData() != null){
                            String serverToken=response.body().getData().deviceToken;
                            if (token.equalsIgnoreCase(serverToken)){
                                NeeoLogger.LogError(TAG,"Server Token is already updated");
                            }else{
                                NeeoLogger.LogError(TAG,"In valid Token need to refresh");
                                new UpdateNotificationsData(application, token, 0).execute("");
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<WebResponse<TokenResponse>> call, Throwable t) {

            }
        });
    }

    /**
     * Registers with Pushy on the network executor and sends the resulting token to the server
     * with type 1. If registration throws, nothing is sent.
     */
    public void registerPushnotificationKey() {
        appExecutors.networkIO().execute(() -> {
            String deviceToken = "";
            try {
                // Permission verification is switched off before registering, so the registration
                // call runs without it.
                Pushy.togglePermissionVerification(false, application);
                deviceToken = Pushy.register(application);
            } catch (PushyException exc) {
                Log.e("Pushy", "Registration failed", exc);
                return;
            }
            // send to our server
            new UpdateNotificationsData(application, deviceToken, 1).execute("");
            Log.d("Pushy", "Registration result: " + deviceToken);
        });
    }

    /**
     * Wipes local state for sign-out in a fixed order: both preference stores, contact sync, the
     * provider tables, the database, notifications and scheduled work, and last the device
     * account.
     */
    public void clearPreferencesAndAccount() {
        // Both commits are synchronous, so the preferences are empty before the data deletion
        // starts.
        sharedPreferences.edit().clear().commit();
        PreferenceManager.getDefaultSharedPreferences(application).edit().clear().commit();
        try {
            // Contact sync is released before its tables are deleted. An exception anywhere in
            // this block skips the remaining steps of the block, but the account removal below
            // still runs.
            ContactSyncManagerV2.getInstance().release();
            application.getContentResolver().delete(NeeoContactsProvider.CONTENT_URI, null, null);
            application.getContentResolver().delete(NeeoContactsProvider.RECENT_CONTENT_URI, null, null);
            application.getContentResolver().delete(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, null, null);
            application.getContentResolver().delete(NeeoChatProvider.CONTENT_URI, null, null);
            nPdatabase.clearAllTables();
            NotificationManager notificationManager =(NotificationManager)application.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
            WorkManager.getInstance(application).cancelAllWork();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AccountManager manager = AccountManager.get(application);
            Account[] accounts = manager.getAccounts();
            for (int i = 0; i < accounts.length; i++) {
                Account account = accounts[i];
                // Only an account whose name matches the fixed literal and whose type equals this
                // app's package name, both compared ignoring case, is removed.
                if (account.name.equalsIgnoreCase("Neeo") && account.type.equalsIgnoreCase(application.getPackageName())) {
                    manager.removeAccount(account, null, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The four preference getters each return false when their key is missing;
     * getNearBySettingFromServer uses them to fill the LiveData fields from the cache.
     */
    public boolean getIsNearByPref() {
        return sharedPreferences.getBoolean(Constants.isNearBy, false);
    }

    public boolean getIsPrivateAccountPref() {
        return sharedPreferences.getBoolean(Constants.isPrivateAccount, false);
    }
    public boolean getIsContactEnablePref () {
        return sharedPreferences.getBoolean(Constants.isContactEnable, false);
    }
   public boolean getIsNearByChatPref(){
        return sharedPreferences.getBoolean(Constants.isRestrictNearByChat,false);
   }


    /**
     * Asks the server whether this device still belongs to the stored phone number. The check
     * sends an MD5 hash of the phone number, the device id and the stored unique id. The returned
     * LiveData gets false only when the server answers code 1 with data whose verify flag is
     * false. Every other outcome, including a network failure, gets true.
     */
    public LiveData<Boolean> verifyUser() {
        MediatorLiveData<Boolean> liveData = new MediatorLiveData<>();
        String uniqueId = sharedPreferences.getString("PREF_UNIQUE_ID", null);
        // The hash input is the plain concatenation of the three strings, in this order, with no
        // separators.
        String hashText = Constants.computeMD5Hash(sharedPreferences.getString(Constants.phonenumber, "") + NeeoUtils.getDeviceId() + uniqueId);
        VerifyUserRequest verifyUserRequest = new VerifyUserRequest(sharedPreferences.getString(Constants.phonenumber, ""), hashText);
        WebServicesFactory.createService(WebServices.class).verifyUser(verifyUserRequest).enqueue(new Callback<WebResponse<VerifyUserResult>>() {
            @Override
            public void onResponse(Call<WebResponse<VerifyUserResult>> call, Response<WebResponse<VerifyUserResult>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 1) {
                        if (response.body().getData() != null) {
                            if (!response.body().getData().isVerifyUserResult()) {
                                // Auto-connect is turned off before false is posted, so observers
                                // reacting to false see the connection flag already cleared.
                                setAutoConnect(false);
                                liveData.postValue(false);
                            } else {
                                liveData.postValue(true);
                            }
                        } else {
                            liveData.postValue(true);
                        }
                    } else {
                        liveData.postValue(true);
                    }
                } else {
                    liveData.postValue(true);
                }
            }

            @Override
            public void onFailure(Call<WebResponse<VerifyUserResult>> call, Throwable t) {
                liveData.postValue(true);
            }
        });
        return liveData;
    }


    /**
     * Fetches version information for the installed version name and posts the result data, or
     * null when the body is missing, the code is not 1, there is no data or anything throws.
     * Callers must treat null as "no information".
     */
    public LiveData<ReturnResult> getDeviceStatusInfo() {
        MediatorLiveData<ReturnResult> liveData = new MediatorLiveData<>();
        try {
            // Looking up the package info can throw, which the outer catch turns into a null
            // result without making a request.
            String versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            int versionCode = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
            WebServicesFactory.createService(WebServices.class).getVersionInfoV2(getMyPhoneNumber(),versionName,"android").enqueue(new Callback<WebResponse<ReturnResult>>() {
                @Override
                public void onResponse(Call<WebResponse<ReturnResult>> call, Response<WebResponse<ReturnResult>> response) {
                    try {
                        if (response.body() != null) {
                            if (response.body().getCode() == 1) {
                                if (response.body().getData() != null) {
                                    liveData.postValue(response.body().getData());
                                } else {
                                    liveData.postValue(null);
                                }
                            } else {
                                liveData.postValue(null);
                            }
                        } else {
                            liveData.postValue(null);
                        }
                    } catch (Exception e) {
                        liveData.postValue(null);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<WebResponse<ReturnResult>> call, Throwable t) {
                    liveData.postValue(null);
                }
            });
        } catch (Exception e) {
            liveData.postValue(null);
            e.printStackTrace();
        }
        return liveData;
    }


    //setting Observable Properties for the live data usage.
    public MutableLiveData<Boolean> getIsNearByLiveData() {
        return isNearByLiveData;
    }
    public MutableLiveData<Boolean> getIsPrivateAccount(){
        return isPrivateAccount;
    }
    public MutableLiveData<Boolean>getIsContactEnable(){
        return isContactEnable;
    }

    public MutableLiveData<Boolean> getIsRestrictNearByChatLiveData() {
        return isRestrictNearByChatLiveData;
    }
    /**
     * Changes only the nearby setting on the server. Every other field of the request is read from
     * current preferences, so the server receives the full settings object. The preference and
     * isNearByLiveData change only after a code 1 reply, and the returned LiveData carries either
     * the success text or an error message.
     */
    public LiveData<Resource<String>>isNearByAPI(boolean isNearByBool){
        MediatorLiveData<Resource<String>>liveData=new MediatorLiveData<>();
        String phoneNumber=sharedPreferences.getString(Constants.phonenumber,"");
        NearbyAccountRequest nearbyAccountRequest=new
                NearbyAccountRequest(isNearByBool,"0",sharedPreferences.getBoolean(Constants.isNotificationOn,false)
                ,sharedPreferences.getBoolean(Constants.isShowInfo,false),
                sharedPreferences.getBoolean(Constants.isProfileImage,false),
                sharedPreferences.getBoolean(Constants.isPrivateAccount,false),sharedPreferences.getBoolean(Constants.isRestrictNearByChat,false));

        WebServicesFactory.createService(WebServices.class).sendNearbySettings(phoneNumber,nearbyAccountRequest).enqueue(new Callback<WebResponse<Object>>() {
            @Override
            public void onResponse(Call<WebResponse<Object>> call, Response<WebResponse<Object>> response) {
                try {
                    if (response.body()!=null&&response.body().getCode()==1){
                        sharedPreferences.edit().putBoolean(Constants.isNearBy,isNearByBool).apply();
                        // setValue is used rather than postValue, and LiveData accepts setValue
                        // only on the main thread, so this relies on the callback running there.
                        isNearByLiveData.setValue(isNearByBool);
                        liveData.setValue(Resource.success(getResponseString(isNearByBool)));
                    }else{
                        liveData.setValue(Resource.error(getResourceString(com.dalnelin.chatmessenger.ui.R.string.txt_something),null));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    liveData.setValue(Resource.error(getResourceString(com.dalnelin.chatmessenger.ui.R.string.txt_something),null));
                }
            }

            @Override
            public void onFailure(Call<WebResponse<Object>> call, Throwable t) {
                // The network failure's own message is passed on, which may be null.
                liveData.setValue(Resource.error(t.getLocalizedMessage(),null));
            }
        });
        return liveData;



    }


    
    /**
     * Fills the four LiveData fields once per install state. After the server settings have been
     * read successfully, later calls only copy cached preferences. Before that, the method fetches
     * from the server, stores all seven flags and sets isSettingRead.
     */
    public void getNearBySettingFromServer() {
        // Once this flag is set the server is not asked again; it is cleared only by clearing the
        // preferences.
        if (sharedPreferences.getBoolean(Constants.isSettingRead, false)) {
           isNearByLiveData.setValue(getIsNearByPref());
           isPrivateAccount.setValue(getIsPrivateAccountPref());
           isContactEnable.setValue(getIsContactEnablePref());
           isRestrictNearByChatLiveData.setValue(getIsNearByChatPref());
        } else {
            WebServicesFactory.createService(WebServices.class).getNearbySettings(sharedPreferences.getString(Constants.phonenumber, "")).enqueue(new Callback<WebResponse<NearbySettingsResponse>>() {
                @Override
                public void onResponse(Call<WebResponse<NearbySettingsResponse>> call, Response<WebResponse<NearbySettingsResponse>> response) {
                    try {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {

                                if (response.body().getCode() == 1) {
                                    if (response.body().getData() != null) {
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        if (response.body() != null) {
                                            NearbySettingsResponse nearbySettingsResponse = response.body().getData();
                                            editor.putBoolean(Constants.isNearBy, nearbySettingsResponse.isEnabled());
                                            editor.putBoolean(Constants.isShowInfo, nearbySettingsResponse.isShowInfo());
                                            editor.putBoolean(Constants.isProfileImage, nearbySettingsResponse.isShowProfileImage());
                                            editor.putBoolean(Constants.isNotificationOn, nearbySettingsResponse.isNotificationOn());
                                            editor.putBoolean(Constants.isPrivateAccount,nearbySettingsResponse.isPrivateAccount());
                                            editor.putBoolean(Constants.isContactEnable,nearbySettingsResponse.isContactEnable());
                                            editor.putBoolean(Constants.isRestrictNearByChat,nearbySettingsResponse.isNearByChat());
                                            isNearByLiveData.setValue(nearbySettingsResponse.isEnabled());
                                            isPrivateAccount.setValue(nearbySettingsResponse.isPrivateAccount());
                                            isContactEnable.setValue(nearbySettingsResponse.isContactEnable());
                                            isRestrictNearByChatLiveData.setValue(nearbySettingsResponse.isNearByChat());
                                        }
                                        // The read flag is set only after a successful code 1
                                        // reply with data; any other reply or a failure leaves it
                                        // unset, so the next call fetches again.
                                        editor.putBoolean(Constants.isSettingRead, true);
                                        editor.apply();
                                    }
                                }
                            }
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
    }


    /**
     * Changes only the private account flag and sends the current values for everything else,
     * including the contact flag that the constructor does not take. On a code 1 reply it saves
     * the flag and updates isPrivateAccount.
     */
    public LiveData<Resource<String>>isPrivateAccountApiCall(boolean isPrivateBool){
        MediatorLiveData<Resource<String>> liveData=new MediatorLiveData<>();
        String mPhoneNumber=sharedPreferences.getString(Constants.phonenumber,"");
        NearbyAccountRequest nearbyAccountRequest=new NearbyAccountRequest(sharedPreferences.getBoolean(Constants.isNearBy,false),
                "0",
                sharedPreferences.getBoolean(Constants.isNotificationOn,false),
                sharedPreferences.getBoolean(Constants.isShowInfo,false),
                sharedPreferences.getBoolean(Constants.isProfileImage,false),
                isPrivateBool,
                sharedPreferences.getBoolean(Constants.isRestrictNearByChat,false));
        nearbyAccountRequest.setContactEnable(sharedPreferences.getBoolean(Constants.isContactEnable,false));
        WebServicesFactory.createService(WebServices.class).sendNearbySettings(mPhoneNumber,nearbyAccountRequest).enqueue(new Callback<WebResponse<Object>>() {
            @Override
            public void onResponse(Call<WebResponse<Object>> call, Response<WebResponse<Object>> response) {
               try{
                   if (response.body()!=null&&response.body().getCode()==1){
                       sharedPreferences.edit().putBoolean(Constants.isPrivateAccount,isPrivateBool).apply();
                       isPrivateAccount.setValue(isPrivateBool);
                       liveData.setValue(Resource.success(getResponseString(isPrivateBool)));
                   }else{
                       liveData.setValue(Resource.error(getResourceString(com.dalnelin.chatmessenger.ui.R.string.txt_something),null));
                   }
               }catch (Exception e){
                   e.printStackTrace();
                   // Unlike the other toggles, a thrown exception reports its own message instead
                   // of the generic string.
                   liveData.setValue(Resource.error(e.getLocalizedMessage(),null));
               }
            }

            @Override
            public void onFailure(Call<WebResponse<Object>> call, Throwable t) {
                liveData.setValue(Resource.error(t.getLocalizedMessage(),null));

            }
        });
        return liveData;
    }

    /**
     * Uses a different contract from the other toggles: the returned LiveData receives only error
     * text, and success shows up through isContactEnable. The local flag is applied on code 1, on
     * another code without an error message and on a null body. Only a server error message, an
     * exception or a network failure leave the flag unchanged and report text.
     */
    public LiveData<String> IsContactEnableApi(boolean isContactEnableBool) {
        MediatorLiveData<String> liveData = new MediatorLiveData<>();
        String mPhoneNumber = sharedPreferences.getString(Constants.phonenumber, "");
        NearbyAccountRequest nearbyAccountRequest = new NearbyAccountRequest(
                sharedPreferences.getBoolean(Constants.isNearBy, false),
                "0",
                sharedPreferences.getBoolean(Constants.isNotificationOn, false),
                sharedPreferences.getBoolean(Constants.isShowInfo, false),
                sharedPreferences.getBoolean(Constants.isProfileImage, false),
                sharedPreferences.getBoolean(Constants.isPrivateAccount, false),
                sharedPreferences.getBoolean(Constants.isRestrictNearByChat, false));

        nearbyAccountRequest.setContactEnable(isContactEnableBool);
        WebServicesFactory.createService(WebServices.class).sendNearbySettings(mPhoneNumber,nearbyAccountRequest).enqueue(new Callback<WebResponse<Object>>() {
            @Override
            public void onResponse(Call<WebResponse<Object>> call, Response<WebResponse<Object>> response) {
                try{
                    if (response.body()!=null){
                        if (response.body().getCode()==1){
                            isContactEnable.setValue(isContactEnableBool);
                            // commit is used here, so the preference is written synchronously on
                            // the callback thread.
                            sharedPreferences.edit().putBoolean(Constants.isContactEnable,isContactEnableBool).commit();
                        }else{
                            if (response.body().getErrorMessage()!=null){
                                liveData.setValue(response.body().getErrorMessage());
                            }else{
                                isContactEnable.setValue(isContactEnableBool);
                                sharedPreferences.edit().putBoolean(Constants.isContactEnable,isContactEnableBool).commit();
                            }
                        }
                    }else{
                        isContactEnable.setValue(isContactEnableBool);
                        sharedPreferences.edit().putBoolean(Constants.isContactEnable,isContactEnableBool).commit();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    liveData.setValue(getResourceString(com.dalnelin.chatmessenger.ui.R.string.txt_something));
                }
            }

            @Override
            public void onFailure(Call<WebResponse<Object>> call, Throwable t) {
                liveData.setValue(t.getLocalizedMessage());
            }
        });
        return liveData;
    }

    /**
     * Changes only the restrict-nearby-chat flag and sends the current values for the rest. On a
     * code 1 reply it saves the flag and updates isRestrictNearByChatLiveData; otherwise it
     * returns the generic error text.
     */
    public LiveData<Resource<String>>restrictNearByChatAPI(boolean isRestrictNearByChatBool){
        MediatorLiveData<Resource<String>>liveData=new MediatorLiveData<>();
        String mPhoneNumber=sharedPreferences.getString(Constants.phonenumber,"");
        NearbyAccountRequest nearbyAccountRequest=new NearbyAccountRequest(sharedPreferences.getBoolean(Constants.isNearBy,false),
                "0",
                sharedPreferences.getBoolean(Constants.isNotificationOn,false),
                sharedPreferences.getBoolean(Constants.isShowInfo,false),
                sharedPreferences.getBoolean(Constants.isProfileImage,false),
                sharedPreferences.getBoolean(Constants.isPrivateAccount,false),
                isRestrictNearByChatBool
                );
        WebServicesFactory.createService(WebServices.class).sendNearbySettings(mPhoneNumber,nearbyAccountRequest).enqueue(new Callback<WebResponse<Object>>() {
            @Override
            public void onResponse(Call<WebResponse<Object>> call, Response<WebResponse<Object>> response) {
                try{
                    if (response.body()!=null&&response.body().getCode()==1){
                        sharedPreferences.edit().putBoolean(Constants.isRestrictNearByChat,isRestrictNearByChatBool).apply();
                        isRestrictNearByChatLiveData.setValue(isRestrictNearByChatBool);
                        liveData.setValue(Resource.success(getResponseString(isRestrictNearByChatBool)));
                    }else{
                        liveData.setValue(Resource.error(getResourceString(com.dalnelin.chatmessenger.ui.R.string.txt_something),null));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    liveData.setValue(Resource.error(getResourceString(com.dalnelin.chatmessenger.ui.R.string.txt_something),null));
                }

            }

            @Override
            public void onFailure(Call<WebResponse<Object>> call, Throwable t) {
                liveData.setValue(Resource.error(t.getLocalizedMessage(),null));
            }
        });
        return liveData;
    }




    /**
     * Sends the locally saved block list to the server once. The stored string "111@host,222@host"
     * becomes the contacts "111" and "222". An empty list marks the sync as done without a
     * request; otherwise the flag is set only when the reply's status code is 200, so failed syncs
     * are tried again on the next call.
     */
    public void sendBlockListToServer(){
        try{
            if (!sharedPreferences.getBoolean(Constants.IS_BLOCKED_LIST_SYNCED,false)){
                String blockedUserStringFromPref = sharedPreferences.getString(Constants.BLOCKED_USERS_PREF_NAME, "");
                ArrayList<BlockContactInfo> blockContactList = new ArrayList<>();
                if (!blockedUserStringFromPref.isEmpty()) {
                    String array[] = blockedUserStringFromPref.split(",");
                    for (String anArray : array) {
                        // Keeps only the part before the first @, so an entry with no @ is sent
                        // whole.
                        String contact = anArray.split("@")[0];
                        blockContactList.add(new BlockContactInfo(contact));
                    }
                }
                if (blockContactList.size() < 1) {
                    sharedPreferences.edit().putBoolean(Constants.IS_BLOCKED_LIST_SYNCED,true).commit();
                    return;
                }

                BlockUserRequest blockUserRequest = new BlockUserRequest();
                blockUserRequest.fromUser = getMyPhoneNumber();
                blockUserRequest.isBlock = true;
                blockUserRequest.usersToBlock = blockContactList;
                getWebServices().blockUnblockUser(blockUserRequest).enqueue(new Callback<ApiResponse<BlockUserRequest>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<BlockUserRequest>> call, Response<ApiResponse<BlockUserRequest>> response) {
                        if (response.body()!=null&& response.body().status!=null&& response.body().status.code == 200) {
                            sharedPreferences.edit().putBoolean(Constants.IS_BLOCKED_LIST_SYNCED,true).commit();
                            NeeoLogger.LogError(TAG,"Blocked contacts synced successfully");
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<BlockUserRequest>> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }


    /**
     * Decides between custom ads and AdMob based on the stored dialling code. Without a code it
     * chooses AdMob at once. With one, it strips the plus sign ("+44" becomes "44") and asks the
     * server for ads. When at least one ad comes back, it sets the mode to custom and delivers
     * only the first ad. Any other result leaves the mode on AdMob.
     */
    public void loadCustomAds(MutableLiveData<AdsObject> mutableLiveData){
        String temp=sharedPreferences.getString(Constants.countrycode,"");
        if(TextUtils.isEmpty(temp)){
            setAdsMode(AdsMode.ADMOB);
            return;
        }
        getWebServices().getCustomAds(temp.replace("+","")).enqueue(new Callback<WebResponse<List<AdsObject>>>() {
            @Override
            public void onResponse(Call<WebResponse<List<AdsObject>>> call, Response<WebResponse<List<AdsObject>>> response) {
                if (response.isSuccessful()&&response.body()!=null&&response.body().getCode()==1&&response.body().getData()!=null){
                    if (response.body().getData().size()>0){
                        setAdsMode(AdsMode.CUSTOM);
                        // The mode is written before the ad is delivered, so an observer reacting
                        // to the ad already reads CUSTOM from getAdsMode.
                        mutableLiveData.setValue(response.body().getData().get(0));
                    }else{
                        setAdsMode(AdsMode.ADMOB);
                    }

                }else{
                    setAdsMode(AdsMode.ADMOB);
                }
            }

            @Override
            public void onFailure(Call<WebResponse<List<AdsObject>>> call, Throwable t) {
                setAdsMode(AdsMode.ADMOB);
            }
        });
    }
    public void setAdsMode(AdsMode adsMode){
        // Stores the enum constant's name, which getAdsMode turns back into the constant with
        // valueOf.
        sharedPreferences.edit().putString(Constants.ADS_MODE,adsMode.name()).commit();

    }
    /**
     * Returns UN_DEFINED when no mode is stored or the stored name matches no constant.
     */
    public AdsMode getAdsMode(){
        AdsMode adsMode;
        try {
            adsMode=AdsMode.valueOf(sharedPreferences.getString(Constants.ADS_MODE,AdsMode.UN_DEFINED.name()));
        }catch (Exception e){
            adsMode=AdsMode.UN_DEFINED;
        }
        return adsMode;
    }


    /**
     * Fixed English text rather than a string resource, so these success messages are not
     * localized.
     */
    private String getResponseString(boolean isSuccess){
        return isSuccess?"Successfully Enabled":"Successfully Disabled";
    }



}
