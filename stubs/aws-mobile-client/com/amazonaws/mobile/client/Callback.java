package com.amazonaws.mobile.client;

/**
 * Stands in for com.amazonaws.mobile.client.Callback (aws-android-sdk-mobile-client): the result
 * or the error of an AWSMobileClient call.
 */
public interface Callback<R> {

    void onResult(R result);

    void onError(Exception e);
}
