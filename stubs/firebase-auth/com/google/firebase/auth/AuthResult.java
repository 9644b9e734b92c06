// Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication, not served by the
// registry): the result of a sign-in.
package com.google.firebase.auth;

public class AuthResult {

    private final FirebaseUser mUser;

    AuthResult(FirebaseUser user) {
        mUser = user;
    }

    public FirebaseUser getUser() {
        return mUser;
    }
}
