// Stand-in for com.google.firebase.database.ValueEventListener (Firebase Realtime Database, not
// served by the registry): told the whole value at a path, first when added and then on each change.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
