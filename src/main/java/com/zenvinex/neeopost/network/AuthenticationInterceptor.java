/*
 * OkHttp interceptor that adds the session's API token as a "token" header to outgoing requests.
 * On each call it reads the token from the SessionManager singleton, then forwards either the
 * original request or a copy carrying the header. The only per-request way to leave the token off
 * is a "Backend: AWS" header, whatever the host.
 */
package com.zenvinex.neeopost.network;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import java.io.IOException;
import java.security.InvalidParameterException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthenticationInterceptor implements Interceptor {
    String TAG = AuthenticationInterceptor.class.getSimpleName();
    Context appContext;

    public AuthenticationInterceptor(Context appContext) throws InvalidParameterException {
        // Only an Activity is rejected, because this context reaches SessionManager.getInstance,
        // whose singleton keeps the first context it gets for the life of the process.
        if (appContext instanceof Activity) {
            throw new InvalidParameterException("Invalid exception required application context found activity context");
        }
        this.appContext = appContext;
    }

    public boolean runningOnMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        SessionManager sessionManager = SessionManager.getInstance(appContext);
        Request original = chain.request();
        String apiToken = sessionManager.getToken();
        String custom_header = original.header("Backend");
        // Normalising a missing header to "" lets the equals check below run without a null test.
        if(custom_header==null) custom_header =  "";
        // A null token, as on a first launch with nothing stored, sends the request untouched.
        if(apiToken==null) {
            return chain.proceed(chain.request());
        }
        // An empty token or an AWS-marked request also passes unchanged; otherwise header()
        // replaces any "token" value the request already had.
        if (apiToken.length() > 0 && !custom_header.equals("AWS")) {
            //request as authorized
            Request authenticatedRequest = original.newBuilder()
                    .header("token", apiToken).build();
            return chain.proceed(authenticatedRequest);
        }
        return chain.proceed(chain.request());
    }
}
