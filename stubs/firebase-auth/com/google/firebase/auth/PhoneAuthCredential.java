// Stand-in for com.google.firebase.auth.PhoneAuthCredential (Firebase Authentication, not served
// by the registry): a verification id paired with the code the user typed.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {

    private final String mVerificationId;
    private final String mSmsCode;
    private final String mPhoneNumber;

    PhoneAuthCredential(String verificationId, String smsCode, String phoneNumber) {
        mVerificationId = verificationId;
        mSmsCode = smsCode;
        mPhoneNumber = phoneNumber;
    }

    @Override
    public String getProvider() {
        return PhoneAuthProvider.PROVIDER_ID;
    }

    public String getSmsCode() {
        return mSmsCode;
    }

    String getVerificationId() {
        return mVerificationId;
    }

    String getPhoneNumber() {
        return mPhoneNumber;
    }
}
