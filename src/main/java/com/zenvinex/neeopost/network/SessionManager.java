/*
 * Holds the API token and the JWT in one process-wide instance, backed by encrypted shared
 * preferences under an AES-256-GCM master key. The constructor loads both values once; the getters
 * then return the in-memory fields, and the setters change the field before persisting it. All
 * four token accessors are synchronized, and AuthenticationInterceptor reads getToken() on every
 * request.
 */
package com.zenvinex.neeopost.network;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

public class SessionManager {
    private static SessionManager instance;
    SharedPreferences sharedPreferences;
    public Context appContext;
    String TAG = SessionManager.class.getSimpleName();

    private final String PREF_NAME = "sec_session_pref";
    private final String KEY = "token";
    private final String JWT_KEY = "jwt_token";
    private String apiToken = null;
    private String jwtToken = null;

    /**
     * The first caller's context is kept for the life of the process, and later arguments are
     * ignored.
     */
    public static synchronized SessionManager getInstance(Context appContext) {
        if (instance == null) {
            instance = new SessionManager(appContext);
        }
        return instance;
    }

    private SessionManager(Context appContext) {
        this.appContext = appContext;
        // Any failure in key or file setup is only printed: sharedPreferences stays null, both
        // tokens stay null, and later setters still update memory while the NullPointerException
        // from edit() is caught.
        try {
            MasterKey masterKey = new MasterKey.Builder(appContext)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();

            sharedPreferences = EncryptedSharedPreferences.create(
                    appContext,
                    PREF_NAME,
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
            // Missing keys default to null, so on a first launch the interceptor sends requests
            // unchanged.
            apiToken = sharedPreferences.getString(KEY, null);
            jwtToken = sharedPreferences.getString(JWT_KEY, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized String getToken() {
        return apiToken;
    }

    public synchronized void setApiToken(String token) {
        // != compares references: passing the same String object skips the write, while an equal
        // string held in a different object is stored again.
        if (apiToken != token) {
            apiToken = token;
            try {
                // apply() persists asynchronously, but the field is already set, so getToken
                // returns the new value at once.
                sharedPreferences.edit().putString(KEY, token).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void setJWTToken(String jwtToken) {
        if (this.jwtToken != jwtToken) {
            this.jwtToken = jwtToken;
            try {
                sharedPreferences.edit().putString(JWT_KEY, jwtToken).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized String getJWTToken() {
        return jwtToken;
    }
}
