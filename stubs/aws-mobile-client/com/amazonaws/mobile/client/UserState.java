package com.amazonaws.mobile.client;

/**
 * Stands in for com.amazonaws.mobile.client.UserState (aws-android-sdk-mobile-client): who is
 * signed in.
 */
public enum UserState {
    GUEST
}
