// Part of the stand-in for the Firebase Realtime Database (not served by the registry): the tree
// that FirebaseDatabase keeps in this process. Values are stored as Long, Double, Boolean, String
// or sorted maps of those; each write makes new maps along its path, so a snapshot taken earlier
// keeps the value it saw. After each write every listener whose value changed is told, on the
// main thread, as the database does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class LocalTree {

    private static final Gson GSON = new Gson();
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    /** Keys that are whole numbers come first, in numeric order; the rest follow by their text. */
    private static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Long ia = asIndex(a);
            Long ib = asIndex(b);
            if (ia != null && ib != null) {
                int byNumber = ia.compareTo(ib);
                return byNumber != 0 ? byNumber : a.compareTo(b);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> mRegistrations = new CopyOnWriteArrayList<>();
    private final Random mRandom = new Random();
    private Object mRoot;
    private long mLastPushTime;
    private final int[] mLastPushRandom = new int[12];

    private static final class Registration {
        final DatabaseReference ref;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;

        Registration(DatabaseReference ref, ValueEventListener valueListener, ChildEventListener childListener) {
            this.ref = ref;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }
    }

    /**
     * Only null is refused in this stub; the real client also throws a DatabaseException for paths
     * holding '.', '#', '$', '[' or ']'.
     */
    static String normalize(String path) {
        if (path == null) {
            throw new DatabaseException("Can't pass null for argument 'pathString' in child()");
        }
        StringBuilder result = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            if (result.length() > 0) {
                result.append('/');
            }
            result.append(part);
        }
        return result.toString();
    }

    private static String[] parts(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    /**
     * Takes up to ten digits with no sign, so "-5" sorts as text and "4000000000" as a number; the
     * real database puts first the keys that parse as 32-bit integers, negative ones included.
     */
    private static Long asIndex(String key) {
        if (key.isEmpty() || key.length() > 10) {
            return null;
        }
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (c < '0' || c > '9' || (c == '0' && i == 0 && key.length() > 1)) {
                return null;
            }
        }
        return Long.parseLong(key);
    }

    private static Object getIn(Object node, String path) {
        for (String part : parts(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(part);
        }
        return node;
    }

    private static Object putIn(Object node, String[] parts, int index, Object value) {
        if (index == parts.length) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                copy.put((String) entry.getKey(), entry.getValue());
            }
        }
        Object child = putIn(copy.get(parts[index]), parts, index + 1, value);
        if (child == null) {
            copy.remove(parts[index]);
        } else {
            copy.put(parts[index], child);
        }
        return copy.isEmpty() ? null : Collections.unmodifiableMap(copy);
    }

    synchronized String newPushKey() {
        long now = System.currentTimeMillis();
        boolean sameTime = now == mLastPushTime;
        mLastPushTime = now;
        char[] key = new char[20];
        long time = now;
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) {
                mLastPushRandom[i] = mRandom.nextInt(64);
            }
        } else {
            int i = 11;
            while (i >= 0 && mLastPushRandom[i] == 63) {
                mLastPushRandom[i] = 0;
                i--;
            }
            if (i >= 0) {
                mLastPushRandom[i]++;
            }
        }
        for (int i = 0; i < 12; i++) {
            key[8 + i] = PUSH_CHARS.charAt(mLastPushRandom[i]);
        }
        return new String(key);
    }

    void set(String path, Object value) {
        Object stored = toStored(value, System.currentTimeMillis());
        final List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            Object oldRoot = mRoot;
            mRoot = putIn(mRoot, parts(path), 0, stored);
            for (Registration registration : mRegistrations) {
                String listenPath = registration.ref.getPath();
                Object before = getIn(oldRoot, listenPath);
                Object after = getIn(mRoot, listenPath);
                if (!Objects.equals(before, after)) {
                    addEvents(events, registration, before, after);
                }
            }
        }
        post(events);
    }

    private void addEvents(List<Runnable> allEvents, final Registration registration, Object before, Object after) {
        List<Runnable> events = new ArrayList<>();
        addListenerEvents(events, registration, before, after);
        for (final Runnable event : events) {
            allEvents.add(new Runnable() {
                @Override
                public void run() {
                    // A listener removed after the write hears nothing more.
                    if (mRegistrations.contains(registration)) {
                        event.run();
                    }
                }
            });
        }
    }

    private void addListenerEvents(List<Runnable> events, final Registration registration, Object before, Object after) {
        if (registration.valueListener != null) {
            final DataSnapshot snapshot = new DataSnapshot(registration.ref, after);
            events.add(new Runnable() {
                @Override
                public void run() {
                    registration.valueListener.onDataChange(snapshot);
                }
            });
            return;
        }
        Map<?, ?> oldChildren = before instanceof Map ? (Map<?, ?>) before : Collections.emptyMap();
        Map<?, ?> newChildren = after instanceof Map ? (Map<?, ?>) after : Collections.emptyMap();
        for (Map.Entry<?, ?> entry : oldChildren.entrySet()) {
            if (!newChildren.containsKey(entry.getKey())) {
                final DataSnapshot snapshot = new DataSnapshot(registration.ref.child((String) entry.getKey()), entry.getValue());
                events.add(new Runnable() {
                    @Override
                    public void run() {
                        registration.childListener.onChildRemoved(snapshot);
                    }
                });
            }
        }
        String previousKey = null;
        for (Map.Entry<?, ?> entry : newChildren.entrySet()) {
            final String key = (String) entry.getKey();
            final String previous = previousKey;
            final DataSnapshot snapshot = new DataSnapshot(registration.ref.child(key), entry.getValue());
            if (!oldChildren.containsKey(key)) {
                events.add(new Runnable() {
                    @Override
                    public void run() {
                        registration.childListener.onChildAdded(snapshot, previous);
                    }
                });
            } else if (!Objects.equals(oldChildren.get(key), entry.getValue())) {
                events.add(new Runnable() {
                    @Override
                    public void run() {
                        registration.childListener.onChildChanged(snapshot, previous);
                    }
                });
            }
            previousKey = key;
        }
    }

    /**
     * Neither kind of listener is ever sent onCancelled in this stub; the real database sends it
     * when a read is refused, as by security rules.
     */
    void addValueListener(DatabaseReference ref, ValueEventListener listener) {
        Registration registration = new Registration(ref, listener, null);
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            mRegistrations.add(registration);
            addEvents(events, registration, null, getIn(mRoot, ref.getPath()));
        }
        post(events);
    }

    void addChildListener(DatabaseReference ref, ChildEventListener listener) {
        Registration registration = new Registration(ref, null, listener);
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            mRegistrations.add(registration);
            addEvents(events, registration, null, getIn(mRoot, ref.getPath()));
        }
        post(events);
    }

    void readOnce(final DatabaseReference ref, final ValueEventListener listener) {
        final DataSnapshot snapshot;
        synchronized (this) {
            snapshot = new DataSnapshot(ref, getIn(mRoot, ref.getPath()));
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    void removeListener(Object listener) {
        for (Registration registration : mRegistrations) {
            // Drops the listener at every path it was added to, whereas the real database removes
            // it only from the reference it is removed through.
            if (registration.valueListener == listener || registration.childListener == listener) {
                mRegistrations.remove(registration);
            }
        }
    }

    void complete(final DatabaseReference.CompletionListener listener, final DatabaseReference ref) {
        if (listener == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(null, ref);
            }
        });
    }

    /**
     * Runs the events on the main thread, in order.
     */
    private void post(final List<Runnable> events) {
        if (events.isEmpty()) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Runnable event : events) {
                    event.run();
                }
            }
        });
    }

    // ---- conversion between the caller's objects and stored values ----

    static Object toStored(Object value, long now) {
        if (value == null) {
            return null;
        }
        if (value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        if (value instanceof Number) {
            return toStoredNumber((Number) value);
        }
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) {
                // The local clock at the time of the write stands in here; the real database fills
                // in the server's own time.
                return now;
            }
            TreeMap<String, Object> stored = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Object child = toStored(entry.getValue(), now);
                if (child != null) {
                    stored.put(String.valueOf(entry.getKey()), child);
                }
            }
            return stored.isEmpty() ? null : Collections.unmodifiableMap(stored);
        }
        if (value instanceof Collection) {
            return toStored(indexed(((Collection<?>) value).toArray()), now);
        }
        if (value.getClass().isArray()) {
            Object[] items = new Object[Array.getLength(value)];
            for (int i = 0; i < items.length; i++) {
                items[i] = Array.get(value, i);
            }
            return toStored(indexed(items), now);
        }
        // Other objects go through Gson, which reads every non-transient field, private ones
        // included, and no getters; the real database maps public fields and getters and honors
        // its own annotations.
        return toStored(fromJson(GSON.toJsonTree(value)), now);
    }

    private static Map<String, Object> indexed(Object[] items) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < items.length; i++) {
            map.put(String.valueOf(i), items[i]);
        }
        return map;
    }

    private static Object toStoredNumber(Number number) {
        if (number instanceof Double || number instanceof Float) {
            double d = number.doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.007199254740992E15
                    && !(d == 0 && 1 / d < 0)) {
                return (long) d;
            }
            return d;
        }
        if (number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte) {
            return number.longValue();
        }
        String text = number.toString();
        if (text.matches("-?[0-9]+")) {
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException ignored) {
                // too large for a long: kept as a double
            }
        }
        return toStoredNumber(number.doubleValue());
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), fromJson(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            JsonArray array = (JsonArray) element;
            Object[] items = new Object[array.size()];
            for (int i = 0; i < items.length; i++) {
                items[i] = fromJson(array.get(i));
            }
            return indexed(items);
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            return toStoredNumber(primitive.getAsNumber());
        }
        return primitive.getAsString();
    }

    static Object toPlain(Object stored) {
        if (stored instanceof Map) {
            Map<String, Object> plain = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) stored).entrySet()) {
                plain.put((String) entry.getKey(), toPlain(entry.getValue()));
            }
            return plain;
        }
        return stored;
    }

    static <T> T toType(Object stored, Class<T> type) {
        if (stored == null) {
            return null;
        }
        if (type == Object.class) {
            return type.cast(toPlain(stored));
        }
        if (!(stored instanceof Map) && type.isInstance(stored)) {
            return type.cast(stored);
        }
        try {
            // Gson can build the type even when it has no no-argument constructor, where the real
            // database throws a DatabaseException.
            return GSON.fromJson(GSON.toJsonTree(toPlain(stored)), type);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value of type " + stored.getClass().getName()
                    + " to " + type.getName(), e);
        }
    }
}
