// Stand-in for com.google.firebase.database.ServerValue (Firebase Realtime Database, not served
// by the registry): TIMESTAMP is replaced by the time of the write when a value is stored.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {

    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
