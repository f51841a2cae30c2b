// Stand-in for Firebase Realtime Database's FirebaseDatabase: one small in-memory tree of nested maps,
// shared by the app and by runs and tests, which write into it through the same public API, e.g.
// FirebaseDatabase.getInstance().getReference("livescore/<id>/scorecard").setValue("...").
// A ValueEventListener is called with the current data when it is added and again each time a write
// changes the data at its path, until it is removed. Everything runs at once on the caller's thread.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** The whole tree: each inner node is a Map of child name to value. */
    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<String> listenerPaths = new ArrayList<>();
    private final List<ValueEventListener> listeners = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, normalize(path));
    }

    /** "a//b/" -> "a/b". */
    static String normalize(String path) {
        StringBuilder out = new StringBuilder();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                out.append(out.length() == 0 ? "" : "/").append(part);
            }
        }
        return out.toString();
    }

    /** A copy of the value at path, or null. */
    Object read(String path) {
        Object node = root;
        for (String part : path.isEmpty() ? new String[0] : path.split("/")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(part);
        }
        return copy(node);
    }

    /** Puts value (null removes) at path, then calls the listeners whose data changed. */
    void write(String path, Object value) {
        List<Object> before = new ArrayList<>();
        for (String listenerPath : listenerPaths) {
            before.add(read(listenerPath));
        }
        if (path.isEmpty()) {
            root.clear();
            if (value instanceof Map) {
                root.putAll(copyMap((Map<?, ?>) value));
            }
        } else {
            Map<String, Object> node = root;
            String[] parts = path.split("/");
            for (int i = 0; i < parts.length - 1; i++) {
                if (!(node.get(parts[i]) instanceof Map)) {
                    node.put(parts[i], new LinkedHashMap<String, Object>());
                }
                node = castMap(node.get(parts[i]));
            }
            Object stored = copy(value);
            if (stored == null) {
                node.remove(parts[parts.length - 1]);
            } else {
                node.put(parts[parts.length - 1], stored);
            }
        }
        for (int i = 0; i < before.size(); i++) {
            Object after = read(listenerPaths.get(i));
            if (!Objects.equals(before.get(i), after)) {
                listeners.get(i).onDataChange(new DataSnapshot(after));
            }
        }
    }

    void addListener(String path, ValueEventListener listener) {
        listenerPaths.add(path);
        listeners.add(listener);
        listener.onDataChange(new DataSnapshot(read(path)));
    }

    void removeListener(ValueEventListener listener) {
        int i = listeners.indexOf(listener);
        if (i >= 0) {
            listenerPaths.remove(i);
            listeners.remove(i);
        }
    }

    /** Maps are copied; a node left without children counts as no data (null). */
    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> map = copyMap((Map<?, ?>) value);
        return map.isEmpty() ? null : map;
    }

    private static Map<String, Object> copyMap(Map<?, ?> map) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object child = copy(entry.getValue());
            if (child != null) {
                out.put(String.valueOf(entry.getKey()), child);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object node) {
        return (Map<String, Object>) node;
    }
}
