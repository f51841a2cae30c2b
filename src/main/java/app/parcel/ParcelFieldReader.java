/*
 * Reads and writes id-tagged fields in a Parcel. Each field is an int size, then an int id, then
 * the field's data. The size counts from the start of the size slot, so it includes the 8-byte
 * header. writeFieldHeader reserves the size slot and finishField patches it afterwards. seekField
 * walks header to header from nextOffset, and copy makes a nested reader limited to the current
 * field. The method caches are passed to ParcelBase and shared by every copy.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class ParcelFieldReader extends ParcelBase {
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final String prefix;

    public final SparseIntArray positions = new SparseIntArray();
    public int openFieldId = -1;
    public int nextOffset = 0;
    /**
     * Id of the header last read by seekField; -1 until one is read.
     */
    public int fieldId = -1;

    public ParcelFieldReader(Parcel in) {
        // Covers the parcel from its current position to its data size, with an empty prefix and
        // new, empty caches.
        this(in, in.dataPosition(), in.dataSize(), "", new ArrayMap<String, Method>(),
            new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelFieldReader(Parcel parcel, int startPosition, int endPosition,
                                String prefix, ArrayMap<String, Method> getCache,
                                ArrayMap<String, Method> setCache, ArrayMap<String, Class> classCache) {
        super(getCache, setCache, classCache);

        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.nextOffset = this.startPosition;
        this.prefix = prefix;
    }

    @Override
    public void writeFieldHeader(int fieldId) {
        // Closes the previous field before openFieldId is replaced.
        finishField();
        openFieldId = fieldId;
        // Remembers where this field's size slot starts, so finishField can patch it later.
        positions.put(fieldId, parcel.dataPosition());
        parcel.writeInt(0);    // Field Data Size
        parcel.writeInt(fieldId); // Field ID
    }

    @Override
    public void finishField() {
        if (openFieldId >= 0) {
            // Save current data position
            int currentPosition = parcel.dataPosition();

            // Store field data size
            int startPosition = positions.get(openFieldId);
            parcel.setDataPosition(startPosition);
            // For example, a header written at 100 whose data ends at 120 gets 20 written into its
            // size slot.
            parcel.writeInt(currentPosition - startPosition);

            // Set saved data position back
            parcel.setDataPosition(currentPosition);
        }
    }

    @Override
    public boolean seekField(int toFieldId) {
        // Does internal buffer contain target field ID?
        while (nextOffset < endPosition) {
            if (fieldId == toFieldId) {
                return true;
            } else if (String.valueOf(fieldId).compareTo(String.valueOf(toFieldId)) > 0) {
                // We've skipped, stop searching
                return false;
            }
            // Read sizes and ids and skip field
            parcel.setDataPosition(nextOffset);
            int fieldSize = parcel.readInt();
            fieldId = parcel.readInt();
            // Because the size includes the header, nextOffset lands on the next field's size
            // slot, while the parcel stays at the data just read.
            nextOffset += fieldSize;
        }

        // Does internal buffer contain target field ID?
        return fieldId == toFieldId;
    }

    @Override
    public ParcelBase copy() {
        return new ParcelFieldReader(
            parcel,
            parcel.dataPosition(),
            nextOffset == startPosition ? endPosition : nextOffset,
            prefix + "  ",
            getCache,
            setCache,
            classCache);
    }

    @Override
    public String readString() {
        return parcel.readString();
    }
}
