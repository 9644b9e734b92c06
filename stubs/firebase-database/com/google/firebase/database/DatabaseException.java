// Stand-in for com.google.firebase.database.DatabaseException (Firebase Realtime Database, not
// served by the registry): a value that can't be stored or read as the asked type.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
