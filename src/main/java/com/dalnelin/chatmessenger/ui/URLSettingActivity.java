/*
 * Shows a form of twelve server endpoint settings and saves them to the app's shared preferences.
 * Ten fields are prefilled in loadUrls, while registration and mcrUrl start empty and must be
 * typed in. Saving requires every field to be non-empty and writes each value under its Pref_ key.
 * Only after a successful save does the screen open WelcomeActivity and finish.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;


public class URLSettingActivity extends Activity {
    /**
     * These are the preference keys saveUrls uses, one for each field, in the file named by
     * Constants.prefs_name.
     */
    public static final String Pref_domain = "_domain";
    public static final String Pref_server_Ip = "_server_ip";
    public static final String Pref_service = "_service";
    public static final String Pref_regist = "_registration";
    public static final String Pref_contact_sync = "_contact_sync";
    public static final String Pref_avatar_files = "_avatar_files";
    public static final String Pref_get_avatar = "_get_avatar";
    public static final String Pref_utilities = "_utilities";
    public static final String Pref_fetch_grp = "_fetch_grp";
    public static final String Pref_mcr_url = "_mcr_url";
    public static final String Pref_sip_url = "_sip_url";
    public static final String Pref_block_url = "_block_url";
    EditText domain;
    EditText serverIp;
    EditText service;
    EditText registration;
    EditText contactSync;
    EditText avatarFiles;
    EditText getAvatar;
    EditText utilities;
    EditText fetchGrp;
    EditText mcrUrl;
    EditText sipUrl;
    EditText blockUrl;
    Button save;


    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_url_settings);
        sharedPreferences = getSharedPreferences(Constants.prefs_name, MODE_PRIVATE);
        domain = (EditText) findViewById(R.id.domain);
        serverIp = (EditText) findViewById(R.id.server_ip);
        service = (EditText) findViewById(R.id.service);
        registration = (EditText) findViewById(R.id.registration);
        contactSync = (EditText) findViewById(R.id.contact_sync);

        avatarFiles = (EditText) findViewById(R.id.avatar_files);
        getAvatar = (EditText) findViewById(R.id.get_avatar);
        utilities = (EditText) findViewById(R.id.utilities);
        fetchGrp = (EditText) findViewById(R.id.fetch_group);
        mcrUrl = (EditText) findViewById(R.id.mcr_url);
        sipUrl = (EditText) findViewById(R.id.sip_url);
        blockUrl = (EditText) findViewById(R.id.block_url);
        // loadUrls writes into the fields, so it must run after every findViewById above.
        loadUrls();
        save = (Button) findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only when saveUrls returns true. Otherwise the user stays on
                // the form with the toast.
                if (saveUrls()) {
                    loadAllUrls(sharedPreferences);
                    Intent i = new Intent(URLSettingActivity.this, WelcomeActivity.class);
                    startActivity(i);
                    finish();
                }

            }
        });
    }

    private void loadUrls() {
        domain.setText("chat.dev.example");
        serverIp.setText("chat.dev.example");
        service.setText("conference.chat.dev.example");
        contactSync.setText("https://api.example:9001");
        avatarFiles.setText("http://upload.files.example");
        getAvatar.setText("http://files.example");
        utilities.setText("https://api.example:9000");
        fetchGrp.setText("https://api.example:9001/api/setting/group");
        sipUrl.setText("sip.example");
        blockUrl.setText("http://voip.example");
    }

    private boolean saveUrls() {
        // Any single empty field rejects the whole save, and nothing is written.
        if (domain.getText().length() < 1
                || serverIp.getText().length() < 1
                || service.getText().length() < 1
                || registration.getText().length() < 1
                || contactSync.getText().length() < 1
                || avatarFiles.getText().length() < 1
                || getAvatar.getText().length() < 1
                || utilities.getText().length() < 1
                || fetchGrp.getText().length() < 1
                || mcrUrl.getText().length() < 1
                || sipUrl.getText().length() < 1
                || blockUrl.getText().length() < 1) {
            Toast.makeText(this, "Some of the URLs is missing", Toast.LENGTH_LONG).show();
            return false;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(Pref_domain, domain.getText().toString());
        editor.putString(Pref_server_Ip, serverIp.getText().toString());
        editor.putString(Pref_service, service.getText().toString());
        editor.putString(Pref_regist, registration.getText().toString());
        editor.putString(Pref_contact_sync, contactSync.getText().toString());
        editor.putString(Pref_avatar_files, avatarFiles.getText().toString());
        editor.putString(Pref_get_avatar, getAvatar.getText().toString());
        editor.putString(Pref_utilities, utilities.getText().toString());
        editor.putString(Pref_fetch_grp, fetchGrp.getText().toString());
        editor.putString(Pref_mcr_url, mcrUrl.getText().toString());
        editor.putString(Pref_sip_url, sipUrl.getText().toString());
        editor.putString(Pref_block_url, blockUrl.getText().toString());
        // commit writes the values synchronously, so they are stored before WelcomeActivity
        // starts.
        editor.commit();
        return true;
    }

    public static void loadAllUrls(SharedPreferences sharedPreferences) {
    }
}
