// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database, not
// served by the registry): a path in the local tree of FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {

    private final LocalTree mTree;
    private final String mPath;

    DatabaseReference(LocalTree tree, String path) {
        mTree = tree;
        mPath = path;
    }

    public DatabaseReference child(String pathString) {
        String child = LocalTree.normalize(pathString);
        if (child.isEmpty()) {
            return this;
        }
        return new DatabaseReference(mTree, mPath.isEmpty() ? child : mPath + "/" + child);
    }

    /**
     * A child under a new key. Keys made later sort after keys made earlier.
     */
    public DatabaseReference push() {
        return child(mTree.newPushKey());
    }

    public String getKey() {
        if (mPath.isEmpty()) {
            return null;
        }
        return mPath.substring(mPath.lastIndexOf('/') + 1);
    }

    public DatabaseReference getParent() {
        if (mPath.isEmpty()) {
            return null;
        }
        int slash = mPath.lastIndexOf('/');
        return new DatabaseReference(mTree, slash < 0 ? "" : mPath.substring(0, slash));
    }

    public Task<Void> setValue(Object value) {
        mTree.set(mPath, value);
        // Already successful when returned, unlike the real database, whose task completes only
        // once the server commits the write.
        return Tasks.forResult(null);
    }

    public void setValue(Object value, CompletionListener listener) {
        mTree.set(mPath, value);
        // The listener never gets an error here; the real database can report one, such as a
        // denied write.
        mTree.complete(listener, this);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public void removeValue(CompletionListener listener) {
        setValue(null, listener);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        mTree.addValueListener(this, listener);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        mTree.addChildListener(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        mTree.readOnce(this, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        mTree.removeListener(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        mTree.removeListener(listener);
    }

    String getPath() {
        return mPath;
    }

    @Override
    public String toString() {
        // The real class gives the full database URL of the path instead.
        return "local:/" + mPath;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseReference && ((DatabaseReference) other).mTree == mTree
                && ((DatabaseReference) other).mPath.equals(mPath);
    }

    @Override
    public int hashCode() {
        return mPath.hashCode();
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }
}
