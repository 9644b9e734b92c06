// Stand-in for com.google.firebase.auth.PhoneAuthProvider (Firebase Authentication, not served by
// the registry). No SMS is sent: verifyPhoneNumber hands a new verification id and resend token to
// onCodeSent on the main thread, and the code the user then types makes the credential.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    public static final String PROVIDER_ID = "phone";

    private static PhoneAuthProvider sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private static final Map<String, String> sPhoneByVerificationId = new ConcurrentHashMap<>();

    private PhoneAuthProvider() {
    }

    public static synchronized PhoneAuthProvider getInstance() {
        if (sInstance == null) {
            sInstance = new PhoneAuthProvider();
        }
        return sInstance;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        String phoneNumber = verificationId == null ? null : sPhoneByVerificationId.get(verificationId);
        return new PhoneAuthCredential(verificationId, smsCode, phoneNumber);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks, null);
    }

    public void verifyPhoneNumber(final String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks,
                                  ForceResendingToken forceResendingToken) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (phoneNumber == null || !phoneNumber.replaceAll("[\\s()-]", "").matches("\\+?[0-9]{5,15}")) {
                    callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                            "ERROR_INVALID_PHONE_NUMBER", "The phone number is not valid."));
                    return;
                }
                String verificationId = UUID.randomUUID().toString();
                sPhoneByVerificationId.put(verificationId, phoneNumber);
                callbacks.onCodeSent(verificationId, new ForceResendingToken());
            }
        });
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken forceResendingToken) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }

    public static class ForceResendingToken {
    }
}
