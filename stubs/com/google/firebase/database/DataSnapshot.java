// Stand-in for Firebase Realtime Database's DataSnapshot: the data at a path when it was read.
package com.google.firebase.database;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /** The value, a Map of child name to value for a node with children, or null. */
    public Object getValue() {
        return value;
    }
}
