package app.parcel;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of the field-framed parcel readers. It holds the method and class caches, which a copy
 * shares with the reader it came from.
 */
public abstract class ParcelBase {
    public final ArrayMap<String, Method> getCache;
    public final ArrayMap<String, Method> setCache;
    public final ArrayMap<String, Class> classCache;

    public ParcelBase(ArrayMap<String, Method> getCache, ArrayMap<String, Method> setCache,
                      ArrayMap<String, Class> classCache) {
        this.getCache = getCache;
        this.setCache = setCache;
        this.classCache = classCache;
    }

    /**
     * Starts a new field with the given id, closing the previous one.
     */
    public abstract void writeFieldHeader(int fieldId);

    public abstract void finishField();

    /**
     * Moves to the field with the given id; false when it is not there.
     */
    public abstract boolean seekField(int fieldId);

    /**
     * A reader over the current field that shares these caches.
     */
    public abstract ParcelBase copy();

    public abstract String readString();
}
