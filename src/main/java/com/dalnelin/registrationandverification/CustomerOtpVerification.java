package com.dalnelin.registrationandverification;

/**
 * Body of the OTP check: the user's name (phone number) and the code typed in.
 */
public class CustomerOtpVerification {
    private String username;
    private String otp;

    public CustomerOtpVerification(String username, String otp) {
        this.username = username;
        this.otp = otp;
    }

    public String getUsername() {
        return username;
    }

    public String getOtp() {
        return otp;
    }
}
