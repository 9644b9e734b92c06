// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database, not
// served by the registry). The data lives in this process: one tree of values kept under their
// paths (LocalTree), and every change is handed to the listeners of the paths it touches.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase sInstance;

    private final LocalTree mTree = new LocalTree();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseDatabase();
        }
        return sInstance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(mTree, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(mTree, LocalTree.normalize(path));
    }
}
