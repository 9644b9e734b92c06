package com.dalnelin.registrationandverification;

/**
 * Answer to the OTP check: whether the code was right and, if so, the custom token that signs the
 * user in to Firebase.
 */
public class CustomAuthResponseModel {
    private boolean verified;
    private String token;

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
