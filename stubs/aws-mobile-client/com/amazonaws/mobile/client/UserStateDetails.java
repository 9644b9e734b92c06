package com.amazonaws.mobile.client;

/**
 * Stands in for com.amazonaws.mobile.client.UserStateDetails (aws-android-sdk-mobile-client): the
 * sign-in state that AWSMobileClient reports.
 */
public class UserStateDetails {

    private final UserState userState;

    public UserStateDetails(UserState userState) {
        this.userState = userState;
    }
}
