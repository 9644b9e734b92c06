/*
 * Shows five nearby-privacy switches, restores each one from shared preferences, and on every
 * toggle saves the new value locally, then sends the full set of flags to the server. onCreate
 * sets the initial switch states and attaches the listeners. Each listener builds a
 * NearbyAccountRequest from the current status fields plus its own switch's new value, and passes
 * it to getAccountSettings. getAccountSettings posts the request asynchronously and closes the
 * progress dialog when the call ends. The status fields are the shared state that keeps every
 * request complete, not just the changed flag.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.dalnelin.chatmessenger.models.NearbyAccountRequest;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearbySettingsActivity extends AppCompatActivity {

    private SwitchCompat nearbySwitch;
    private SwitchCompat profileSwitch;
    private SwitchCompat accountSwitch;
    private SwitchCompat notificationSwitch;
    private SwitchCompat mRestrictNearByChatSwitch;
    private SharedPreferences sharePrefs;
    /**
     * Created once in onCreate and reused by every listener; apply() writes to disk
     * asynchronously, so the in-memory preference value changes at once.
     */
    private SharedPreferences.Editor mEditor;
    private ProgressDialog progressDialog;
    /**
     * Phone number read from preferences and passed as the id argument of sendNearbySettings; it
     * falls back to the default given in onCreate when no number is stored.
     */
    private String uid;
    private boolean isNearBy;
    private boolean mRestrictNearByChatStatus;
    /**
     * These flags are read once in onCreate and each listener updates the flag of its switch, so
     * each request carries the current state of the other switches.
     */
    private boolean infoStatus;
    private boolean profileStatus;
    private boolean accountStatus;
    private boolean notificationStatus;
    private boolean isFromInfo = false;
    private boolean isFromProfile = false;
    private boolean isFromAccount = false;
    private boolean isFromNotification = false;
    private String TAG = "NearbySettingsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_settings);
        // Create a toolbar
        Toolbar actionToolBar = findViewById(R.id.toolbar);
        actionToolBar.setTitle(getString(R.string.txt_near_by_setting));
        setSupportActionBar(actionToolBar);

        // setup action bar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.show();

        actionToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Not cancelable, so only the request callbacks in getAccountSettings close it once a
        // listener has shown it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.txt_updating));
        progressDialog.setCancelable(false);

        nearbySwitch = findViewById(R.id.nearbySwitch);
        profileSwitch = findViewById(R.id.profileSwitch);
        accountSwitch = findViewById(R.id.accountSwitch);
        notificationSwitch = findViewById(R.id.notificationSwitch);
        mRestrictNearByChatSwitch = findViewById(R.id.restrictNearByChatSwitch);
        sharePrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        uid = sharePrefs.getString(Constants.phonenumber, "");
        mEditor = sharePrefs.edit();
        // No switch on this screen changes infoStatus, so every request sends the value read here.
        infoStatus = sharePrefs.getBoolean(Constants.isShowInfo, false);
        isNearBy = sharePrefs.getBoolean(Constants.isNearBy, false);
        // The switch states are restored before any listener is attached below, so this setup does
        // not send requests to the server.
        if (isNearBy) {
            nearbySwitch.setChecked(true);
        } else {
            nearbySwitch.setChecked(false);
        }

        profileStatus = sharePrefs.getBoolean(Constants.isProfileImage, false);
        if (profileStatus) {
            profileSwitch.setChecked(true);
        } else {
            profileSwitch.setChecked(false);
        }

        accountStatus = sharePrefs.getBoolean(Constants.isPrivateAccount, false);
        if (accountStatus) {
            accountSwitch.setChecked(true);
        } else {

            accountSwitch.setChecked(false);
        }

        notificationStatus = sharePrefs.getBoolean(Constants.isNotificationOn, false);
        if (notificationStatus) {
            notificationSwitch.setChecked(true);
        } else {
            notificationSwitch.setChecked(false);
        }
        //Restore Restrict NearBy Chat Switch Status
        mRestrictNearByChatStatus = sharePrefs.getBoolean(Constants.isRestrictNearByChat, false);
        if (mRestrictNearByChatStatus) {
            mRestrictNearByChatSwitch.setChecked(true);
        } else {
            mRestrictNearByChatSwitch.setChecked(false);
        }
        // The listener reads isChecked() instead of its boolean argument; both hold the new state.
        // Unlike the other listeners, this one does not show the progress dialog.
        nearbySwitch.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (nearbySwitch.isChecked()) {
                    mEditor.putBoolean(Constants.isNearBy, true);
                    isNearBy = true;
                    mEditor.apply();
                    // Setting a CompoundButton to the state it already has does not notify its
                    // listener again, so this call does not recurse.
                    nearbySwitch.setChecked(true);
                    // Example: turning nearby on while notifications are on and profile, account
                    // and restrict are off sends (true, "0", true, infoStatus, false, false,
                    // false).
                    getAccountSettings(uid, new NearbyAccountRequest(true, "0", notificationStatus, infoStatus, profileStatus, accountStatus, mRestrictNearByChatStatus));
                } else {
                    mEditor.putBoolean(Constants.isNearBy, false);
                    isNearBy = false;
                    mEditor.apply();
                    nearbySwitch.setChecked(false);
                    getAccountSettings(uid, new NearbyAccountRequest(false, "0", notificationStatus, infoStatus, profileStatus, accountStatus, mRestrictNearByChatStatus));
                }
            }
        });
        // An OnClickListener runs only for user taps, never for setChecked calls. By the time
        // onClick runs, the tap has already toggled the switch, so isChecked() gives the new
        // state.
        profileSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog.show();

                if (profileSwitch.isChecked()) {
                    mEditor.putBoolean(Constants.isProfileImage, true);
                    profileStatus = true;
                    mEditor.apply();
                    profileSwitch.setChecked(true);
                    // Only the profile flag changes here; the other flags come from the fields, so
                    // values set earlier in this session are resent unchanged.
                    getAccountSettings(uid, new NearbyAccountRequest(isNearBy, "0", notificationStatus, infoStatus, true, accountStatus, mRestrictNearByChatStatus));
                } else {
                    mEditor.putBoolean(Constants.isProfileImage, false);
                    profileStatus = false;
                    mEditor.apply();
                    profileSwitch.setChecked(false);
                    getAccountSettings(uid, new NearbyAccountRequest(isNearBy, "0", notificationStatus, infoStatus, false, accountStatus, mRestrictNearByChatStatus));
                }
            }
        });
        // Same pattern as the profile switch, except it uses a checked-change listener, so a
        // programmatic change to a different state would also send a request.
        accountSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                progressDialog.show();

                if (accountSwitch.isChecked()) {
                    mEditor.putBoolean(Constants.isPrivateAccount, true);
                    accountStatus = true;
                    mEditor.apply();
                    accountSwitch.setChecked(true);
                    getAccountSettings(uid, new NearbyAccountRequest(isNearBy, "0", notificationStatus, infoStatus, profileStatus, true, mRestrictNearByChatStatus));
                } else {
                    mEditor.putBoolean(Constants.isPrivateAccount, false);
                    accountStatus = false;
                    mEditor.apply();
                    accountSwitch.setChecked(false);
                    getAccountSettings(uid, new NearbyAccountRequest(isNearBy, "0", notificationStatus, infoStatus, profileStatus, false, mRestrictNearByChatStatus));

                }
            }
        });
        // Updates notificationStatus first, so later requests from the other switches carry this
        // choice.
        notificationSwitch.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                progressDialog.show();
                if (notificationSwitch.isChecked()) {
                    mEditor.putBoolean(Constants.isNotificationOn, true);
                    notificationStatus = true;
                    mEditor.apply();
                    notificationSwitch.setChecked(true);
                    getAccountSettings(uid, new NearbyAccountRequest(isNearBy, "0", true, infoStatus, profileStatus, accountStatus, mRestrictNearByChatStatus));
                } else {
                    mEditor.putBoolean(Constants.isNotificationOn, false);
                    notificationStatus = false;
                    mEditor.apply();
                    notificationSwitch.setChecked(false);
                    getAccountSettings(uid, new NearbyAccountRequest(isNearBy, "0", false, infoStatus, profileStatus, accountStatus, mRestrictNearByChatStatus));
                }
            }
        });
        // The restrict flag is the last constructor argument of NearbyAccountRequest; this
        // listener is the only place that sends it as a literal.
        mRestrictNearByChatSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            progressDialog.show();
            if (mRestrictNearByChatSwitch.isChecked()) {
                mEditor.putBoolean(Constants.isRestrictNearByChat, true);
                mRestrictNearByChatStatus = true;
                mEditor.apply();
                mRestrictNearByChatSwitch.setChecked(true);
                getAccountSettings(uid, new NearbyAccountRequest(isNearBy, "0", notificationStatus, infoStatus, profileStatus, accountStatus, true));
            } else {
                mEditor.putBoolean(Constants.isRestrictNearByChat, false);
                mRestrictNearByChatStatus = false;
                mEditor.apply();
                mRestrictNearByChatSwitch.setChecked(false);
                getAccountSettings(uid, new NearbyAccountRequest(isNearBy, "0", notificationStatus, infoStatus, profileStatus, accountStatus, false));
            }
        });
    }


    /**
     * The preference and the switch are already updated before this runs. A rejected or failed
     * call does not revert them, so local state can differ from the server until the next
     * successful toggle. Retrofit's enqueue runs the call off the main thread and, on Android,
     * delivers the callbacks on the main thread, so they can touch the dialog and show toasts.
     */
    private void getAccountSettings(String id, NearbyAccountRequest obj) {
        Gson gson = new Gson();
        // Logs the JSON body of each request at error level through the app logger.
        NeeoLogger.LogError(TAG, gson.toJson(obj));

        WebServices webService = WebServicesFactory.createService(WebServices.class);
        Call<WebResponse<Object>> objectCall = webService.sendNearbySettings(id, obj);
        objectCall.enqueue(new Callback<WebResponse<Object>>() {
            @Override
            public void onResponse(@NonNull Call<WebResponse<Object>> call, @NonNull Response<WebResponse<Object>> response) {
                try {
                    if (response.body() != null) {
                        // Only code 1 counts as success. Any other code shows the server's error
                        // message as a long toast when one is present; a null body shows nothing.
                        if (response.body().getCode() != 1) {
                            if (response.body().getErrorMessage() != null) {
                                Toast.makeText(NearbySettingsActivity.this, "" + response.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    // Reached for any HTTP response, including a null body, so the dialog closes
                    // whether or not the server accepted the change.
                    progressDialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<WebResponse<Object>> call, @NonNull Throwable t) {
                // Network or conversion failures close the dialog without any message to the user.
                progressDialog.dismiss();
            }
        });
    }
}
