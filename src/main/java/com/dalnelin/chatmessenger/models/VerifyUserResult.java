/*
 * Holds one boolean verification outcome, false unless set, with a getter only.
 */
package com.dalnelin.chatmessenger.models;

public class VerifyUserResult {

    boolean VerifyUserResult;

    public boolean isVerifyUserResult() {
        return VerifyUserResult;
    }
}
