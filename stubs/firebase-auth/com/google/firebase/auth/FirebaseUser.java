// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Authentication, not served by the
// registry): the user the local sign-in stand-in made.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseUser {

    private final String mUid;
    private final String mPhoneNumber;
    private String mIdToken;

    FirebaseUser(String phoneNumber) {
        mUid = UUID.randomUUID().toString().replace("-", "");
        mPhoneNumber = phoneNumber;
    }

    public String getUid() {
        return mUid;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        if (mIdToken == null || forceRefresh) {
            mIdToken = mUid + "." + UUID.randomUUID().toString().replace("-", "");
        }
        return Tasks.forResult(new GetTokenResult(mIdToken));
    }
}
