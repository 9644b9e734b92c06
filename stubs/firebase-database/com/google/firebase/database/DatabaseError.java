// Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database, not served
// by the registry): why a read or write failed.
package com.google.firebase.database;

public class DatabaseError {

    private final int mCode;
    private final String mMessage;
    private final String mDetails;

    DatabaseError(int code, String message, String details) {
        mCode = code;
        mMessage = message;
        mDetails = details;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getDetails() {
        return mDetails;
    }

    public DatabaseException toException() {
        return new DatabaseException(mMessage);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + mMessage;
    }
}
