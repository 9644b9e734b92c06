// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Authentication, not served by
// the registry): the base type FirebaseAuth.signInWithCredential takes.
package com.google.firebase.auth;

public abstract class AuthCredential {

    public abstract String getProvider();
}
