/*
 * Registration flow states, covering the Firebase phone path, the custom verification path and
 * general outcomes; the view model starts at NONE and publishes these through registrationStatus.
 */
package com.dalnelin.registrationandverification;

public enum RegistrationStatus {
    NONE,
    FIREBASE_PENDING,
    FIREBASE_CODE_SENT,
    FIREBASE_EXCEPTION,
    HALTED,
    FIREBASE_BLOCKED,
    FIREBASE_SIGNIN_EXCEPTION,
    NETWORK_EXCEPTION,
    FIREBASE_REGISTRATION_COMPLETE,
    USER_REGISTERED_PROGRESS,
    CODE_LIMIT_REACHED,
    CUSTOM_AUTH_INITIATED,
    CUSTOM_AUTH_ERROR,
    CUSTOM_AUTH_WAITING,
    CUSTOM_AUTH_CODE_ERROR,
    CUSTOM_AUTH_DONE
}
