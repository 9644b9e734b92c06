package com.amazonaws.mobile.client;

import android.content.Context;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;

/**
 * Stands in for com.amazonaws.mobile.client.AWSMobileClient (aws-android-sdk-mobile-client), the
 * sign-in client that fetches AWS credentials from Amazon Cognito, a sign-in service that can't
 * be had here. Plain stand-in: initialize reports a guest at once, and the credentials are plain
 * local ones, enough to sign the app's S3 requests for the local replacement of its storage.
 */
public final class AWSMobileClient implements AWSCredentialsProvider {

    private static final AWSMobileClient INSTANCE = new AWSMobileClient();

    private AWSMobileClient() {
    }

    public static AWSMobileClient getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Callback<UserStateDetails> callback) {
        callback.onResult(new UserStateDetails(UserState.GUEST));
    }

    @Override
    public AWSCredentials getCredentials() {
        return new BasicAWSCredentials("local-guest", "local-guest-secret");
    }

    @Override
    public void refresh() {
    }
}
