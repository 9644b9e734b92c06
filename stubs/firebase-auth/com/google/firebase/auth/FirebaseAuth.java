// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, not served by the
// registry). A plain local sign-in: a credential with a code or a non-empty custom token signs the
// user in on this device; nothing is sent anywhere.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static FirebaseAuth sInstance;

    private FirebaseUser mCurrentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseAuth();
        }
        return sInstance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return mCurrentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phoneCredential = (PhoneAuthCredential) credential;
            String code = phoneCredential.getSmsCode();
            if (phoneCredential.getVerificationId() == null || code == null || code.trim().isEmpty()) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                        "ERROR_INVALID_VERIFICATION_CODE", "The verification code is invalid."));
            }
            return Tasks.forResult(signIn(phoneCredential.getPhoneNumber()));
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                "ERROR_INVALID_CREDENTIAL", "The credential is invalid."));
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || token.trim().isEmpty()) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_CUSTOM_TOKEN", "The custom token is invalid."));
        }
        return Tasks.forResult(signIn(token));
    }

    public synchronized void signOut() {
        mCurrentUser = null;
    }

    private synchronized AuthResult signIn(String subject) {
        mCurrentUser = new FirebaseUser(subject);
        return new AuthResult(mCurrentUser);
    }
}
