// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database, not served
// by the registry): a copy of the value found at one path of the local tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final DatabaseReference mRef;
    private final Object mValue;

    DataSnapshot(DatabaseReference ref, Object value) {
        mRef = ref;
        mValue = value;
    }

    public boolean exists() {
        return mValue != null;
    }

    public String getKey() {
        return mRef.getKey();
    }

    public DatabaseReference getRef() {
        return mRef;
    }

    /**
     * The value as Long, Double, Boolean, String, or a Map of those; null when nothing is stored.
     */
    public Object getValue() {
        return LocalTree.toPlain(mValue);
    }

    public <T> T getValue(Class<T> valueType) {
        return LocalTree.toType(mValue, valueType);
    }

    public DataSnapshot child(String path) {
        DatabaseReference childRef = mRef.child(path);
        Object value = mValue;
        for (String part : LocalTree.normalize(path).split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            value = value instanceof Map ? ((Map<?, ?>) value).get(part) : null;
        }
        return new DataSnapshot(childRef, value);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public boolean hasChildren() {
        return mValue instanceof Map && !((Map<?, ?>) mValue).isEmpty();
    }

    public long getChildrenCount() {
        return mValue instanceof Map ? ((Map<?, ?>) mValue).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (mValue instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) mValue).entrySet()) {
                children.add(new DataSnapshot(mRef.child((String) entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + mValue + " }";
    }
}
