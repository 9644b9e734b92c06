package com.dalnelin.chatmessenger.retrofitnetwork;

/**
 * Envelope of the nearby services' answers, which carry their result under "returnValue" instead
 * of WebResponse's "data".
 */
public class NearByWebResponse<T> {

    private boolean isSuccess;
    private String message;
    private T returnValue;

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public T getReturnValue() {
        return returnValue;
    }
}
