/*
 * Holds an integer result, -1 until set, and a current flag; only getters are exposed.
 */
package com.dalnelin.chatmessenger.models;

public class ReturnResult {

    int returnValue=-1;
    boolean isCurrent;

    public int getReturnValue() {
        return returnValue;
    }

    public boolean isCurrent() {
        return isCurrent;
    }
}
