/*
 * Tests the field format of ParcelFieldReader. Each field starts with an int size, counted from
 * the field's start, followed by an int id. A new header ends the field before it, and finishField
 * ends the last one. seekField walks the headers from the current position, and copy gives a
 * reader bounded to the current field.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelFieldReaderTest {

    /** Writes each id with its string as one field. */
    private static Parcel write(Object... idsAndValues) {
        Parcel parcel = Parcel.obtain();
        ParcelFieldReader writer = new ParcelFieldReader(parcel);
        for (int i = 0; i < idsAndValues.length; i += 2) {
            writer.writeFieldHeader((Integer) idsAndValues[i]);
            parcel.writeString((String) idsAndValues[i + 1]);
        }
        writer.finishField();
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void writtenFieldsCarryTheirSizeAndAreFoundById() {
        Parcel parcel = write(1, "Rahim", 2, "Karim");
        // The first int is the first field's size, so jumping to that offset lands on the second
        // field's header.
        int firstSize = parcel.readInt();
        parcel.setDataPosition(firstSize);
        // The second field runs to the end of the data, so its size is dataSize() minus the first
        // field's size; its id 2 follows.
        assertEquals(parcel.dataSize() - firstSize, parcel.readInt());
        assertEquals(2, parcel.readInt());

        parcel.setDataPosition(0);
        ParcelFieldReader reader = new ParcelFieldReader(parcel);
        assertTrue(reader.seekField(2));
        assertEquals("Karim", reader.readString());
        assertFalse(reader.seekField(4));
    }

    @Test
    public void seekStopsAtAnIdWhoseStringSortsAfterTheTarget() {
        ParcelFieldReader reader = new ParcelFieldReader(write(1, "a", 3, "b", 20, "c"));
        assertFalse(reader.seekField(20));
        // Ids are compared as strings: "3" sorts after "20", so the seek stops on field 3 and
        // reports not found, leaving fieldId at 3.
        assertEquals(3, reader.fieldId);
    }

    @Test
    public void copyReadsANestedFieldWithinItsBounds() {
        Parcel parcel = Parcel.obtain();
        ParcelFieldReader writer = new ParcelFieldReader(parcel);
        writer.writeFieldHeader(1);
        ParcelBase inner = writer.copy();
        inner.writeFieldHeader(1);
        parcel.writeString("Rahim");
        inner.writeFieldHeader(2);
        parcel.writeString("Karim");
        inner.finishField();
        writer.writeFieldHeader(5);
        parcel.writeString("after");
        writer.finishField();
        parcel.setDataPosition(0);

        ParcelFieldReader reader = new ParcelFieldReader(parcel);
        assertTrue(reader.seekField(1));
        // nested is bounded by field 1, so it finds the inner id 2 but not the outer field 5; the
        // outer reader then continues past field 1 to field 5.
        ParcelBase nested = reader.copy();
        assertTrue(nested.seekField(2));
        assertEquals("Karim", nested.readString());
        assertFalse(nested.seekField(5));
        assertTrue(reader.seekField(5));
        assertEquals("after", reader.readString());
    }
}
