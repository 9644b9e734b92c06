/*
 * Refreshes the API token when OkHttp reports an authentication challenge, then retries the failed
 * request with the new value. authenticate reads the phone number and the stored PREF_md5 value
 * from the application's shared preferences. It calls getToken with "refresh" synchronously, saves
 * the returned token through SessionManager, and rebuilds the original request with a token
 * header. It returns null, so OkHttp stops and hands back the failed response, when no context is
 * held, when the failure already follows an earlier response, or when the refresh call or its body
 * status fails.
 */
package com.zenvinex.neeopost.network;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.network.requestentity.UserRequest;
import com.zenvinex.neeopost.network.responseentity.TokenResponse;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.io.IOException;
import java.security.InvalidParameterException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator {

    String TAG = "TokenAuthenticator";

    /**
     * Must be the application context, because authenticate casts it to NeeoBaseApp.
     */
    Context appContext;

    public TokenAuthenticator(Context context) throws InvalidParameterException {

        // Rejects an Activity context, since the stored context is later cast to NeeoBaseApp.
        if (context instanceof Activity) {
            throw new InvalidParameterException("Invalid exception required application context found activity context");
        }
        appContext = context;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {

        NPLogger.LogError(TAG, "Auth failed");
        if (appContext == null) {
            return null;
        }
        // A prior response means this request was already retried once; giving up here stops an
        // endless refresh loop.
        if (response.priorResponse() != null) {
            return null;
        }
        NeeoBaseApp npApplication = (NeeoBaseApp) appContext;


        UserRequest userRequest = new UserRequest(getMyPhoneNumber(npApplication.sharedPreferences));
        userRequest.JWTToken = getAuth(npApplication.sharedPreferences);

        // Blocking call made on the OkHttp thread; an IOException from it propagates out of
        // authenticate.
        retrofit2.Response<ApiResponse<TokenResponse>> responseToken = npApplication.getNpWebService().
                getToken(userRequest, "refresh").execute();
        ApiResponse<TokenResponse> tokenResponseApiResponse = responseToken.body();
        NPLogger.LogError(TAG, "refreshing...");
        if (responseToken.isSuccessful()) {

            // Success needs both an HTTP success code and a body whose own status code is 200.
            if (tokenResponseApiResponse != null && tokenResponseApiResponse.status != null && tokenResponseApiResponse.status.statusCode == 200) {
                String newAccess = tokenResponseApiResponse.response.token;
                NPLogger.LogError(TAG, "refresh success");
                SessionManager.getInstance(appContext).setApiToken(newAccess);


                return response
                        .request()
                        .newBuilder()
                        .header("token", newAccess)
                        .build();
            } else {

                return null;
            }

        } else {
            return null;

        }
    }

    public String getMyPhoneNumber(SharedPreferences sharedPreference) {

        return sharedPreference.getString(NeeoPostConstants.phonenumber, "");
    }

    public String getAuth(SharedPreferences sharedPreference) {
        return sharedPreference.getString("PREF_md5", "");
    }
}
