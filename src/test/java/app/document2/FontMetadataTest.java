/*
 * Tests two constructors of FontMetadata. The int constructor fills the four slots according to a
 * kind, and the Typeface-and-MetadataTable constructor reads glyph entries. The table helper
 * writes a FlatBuffers buffer by hand, using the field numbers the reader expects, so tests can
 * vary the entries, including an empty one that must be rejected.
 */
package app.document2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.solver.SolverVariable;

import metadata.IntervalTree;
import solver.BoundedPool;
import tables.MetadataTable;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontMetadataTest {
    /** A metadata list (vector at field 1) of items, each with its codepoint (field 0) and codepoints (field 6). */
    private static MetadataTable table(int[][] items) {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int[] offsets = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            // Elements are added last to first because FlatBufferBuilder builds backwards.
            // startVector(4, n, 4) declares n four-byte ints aligned to 4 bytes.
            builder.startVector(4, items[i].length, 4);
            for (int j = items[i].length - 1; j >= 0; j--) {
                builder.addInt(items[i][j]);
            }
            int codepoints = builder.endVector();
            // startTable(7) reserves fields 0 to 6, so field 6 fits.
            builder.startTable(7);
            // Field 0 gets the first codepoint, or 0 for an empty item, so an empty item still
            // produces a table.
            builder.addInt(0, items[i].length > 0 ? items[i][0] : 0, 0);
            builder.addOffset(6, codepoints, 0);
            offsets[i] = builder.endTable();
        }
        int list = builder.createVectorOfTables(offsets);
        builder.startTable(2);
        builder.addOffset(1, list, 0);
        builder.finish(builder.endTable());
        ByteBuffer buffer = builder.dataBuffer();
        // The int at the buffer's current position is the root offset. Adding it to that position
        // gives the root table's absolute position, which MetadataTable takes.
        return new MetadataTable(buffer, buffer.position() + buffer.getInt(buffer.position()));
    }

    @Test
    public void kindsFillTheirSlots() {
        FontMetadata pools = new FontMetadata(2);
        assertTrue(pools.first instanceof BoundedPool && pools.third instanceof BoundedPool);
        assertEquals(32, ((SolverVariable[]) pools.fourth).length);
        FontMetadata maps = new FontMetadata(4);
        assertTrue(maps.first instanceof ArrayMap && maps.second instanceof SparseArray);
        assertTrue(maps.third instanceof LongSparseArray && maps.fourth instanceof ArrayMap);
        assertNull(new FontMetadata(3).first);
    }

    @Test
    public void readsEntriesAndRejectsAnEmptyOne() {
        // The first item holds U+1F600 and U+200D; the second holds only 'A'.
        MetadataTable table = table(new int[][] {{0x1F600, 0x200D}, {0x41}});
        FontMetadata metadata = new FontMetadata(Typeface.DEFAULT, table);
        assertSame(table, metadata.first);
        // The array holds each item's first codepoint in UTF-16, followed by a trailing 0. U+1F600
        // takes the surrogate pair D83D DE00 and 'A' takes one char, so the length is 2 + 1 + 1 =
        // 4.
        assertArrayEquals(new char[] {'\uD83D', '\uDE00', 'A', 0}, (char[]) metadata.second);
        IntervalTree tree = (IntervalTree) metadata.third;
        assertEquals(2, tree.intervals.size());
        assertEquals(1, tree.intervals.get(0).end);
        assertEquals(0, tree.intervals.get(1).end);

        // An item with no codepoints makes construction fail with this message, so every entry
        // needs at least one codepoint.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> new FontMetadata(Typeface.DEFAULT, table(new int[][] {{0x41}, {}})));
        assertEquals("invalid metadata codepoint length", error.getMessage());
    }
}
