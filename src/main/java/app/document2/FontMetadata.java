/*
 * Four untyped slots that its constructors fill for unrelated uses: presets of pools or maps
 * chosen by kind, four values assigned directly, or an index built from a typeface and a metadata
 * table. The document tasks cast first to RoomDatabase and second, third and fourth to
 * EntityAdapter, so instances used there need those types in those slots. The table constructor
 * reads a vector of entries, copies each entry's codepoint into a char array at two chars per
 * entry, and inserts each entry into an interval tree over 0 to its length minus one.
 */
package app.document2;

import android.graphics.Typeface;
import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.solver.SolverVariable;
import androidx.core.util.Preconditions;

import java.nio.ByteBuffer;

import metadata.IntervalTree;
import metadata.MetadataEntry;

import solver.BoundedPool;

import tables.MetadataTable;
import tables.TableBase;

// Holds four slots whose contents depend on the constructor used.
public final class FontMetadata {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public FontMetadata(int kind) {
        // Kind 2 fills the slots with pools and a variable array, kind 4 with maps; other kinds leave them empty.
        if (kind != 2) {
            // Any kind other than 2 or 4 returns with all four slots left null.
            if (kind != 4) {
                return;
            }
            first = new ArrayMap<>();
            second = new SparseArray<>();
            third = new LongSparseArray<>();
            fourth = new ArrayMap<>();
            return;
        }
        first = new BoundedPool(256, 0);
        second = new BoundedPool(256, 0);
        third = new BoundedPool(256, 0);
        // A fixed array of 32 variables in the fourth slot.
        fourth = new SolverVariable[32];
    }

    public FontMetadata(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public FontMetadata(Typeface typeface, MetadataTable table) {
        this.fourth = typeface;
        this.first = table;
        third = new IntervalTree(1024);

        // Length of the metadata vector (field 6), or 0 when the field is absent.
        TableBase list = (MetadataTable) this.first;
        int listOffset = list.offset(6);
        int length;
        if (listOffset != 0) {
            // The field holds a relative offset. The vector begins that many bytes past the
            // field's position, and its first int is the element count; for example, a field at
            // position 40 holding 12 puts the vector at 52.
            int position = listOffset + list.position;
            int vectorStart = ((ByteBuffer) list.buffer).getInt(position) + position;
            length = ((ByteBuffer) list.buffer).getInt(vectorStart);
        } else {
            length = 0;
        }
        // Two chars per entry, because a codepoint needs one char or a surrogate pair; 3 entries
        // give 6 chars, and a single-char codepoint leaves its second char as '\0'.
        second = new char[length * 2];

        TableBase sameList = (MetadataTable) this.first;
        int sameListOffset = sameList.offset(6);
        int count;
        if (sameListOffset != 0) {
            int position = sameListOffset + sameList.position;
            int vectorStart = ((ByteBuffer) sameList.buffer).getInt(position) + position;
            count = ((ByteBuffer) sameList.buffer).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int i = 0; i < count; i++) {
            MetadataEntry entry = new MetadataEntry(this, i);
            TableBase item = entry.getTable();
            // Field 4 of each item holds its codepoint, stored as chars starting at i * 2.
            int codepointOffset = item.offset(4);
            // An absent field writes codepoint 0; Character.toChars throws
            // IllegalArgumentException for any value outside the Unicode range.
            Character.toChars(codepointOffset != 0 ? ((ByteBuffer) item.buffer).getInt(codepointOffset + item.position) : 0, (char[]) second, i * 2);
            // Entries of length 0 or less throw IllegalArgumentException, because their interval
            // end, length minus one, would fall before the start at 0.
            Preconditions.checkArgument(entry.getLength() > 0, "invalid metadata codepoint length");
            ((IntervalTree) third).insert(entry, 0, entry.getLength() - 1);
        }
    }

    /**
     * Leaves all four slots null.
     */
    public FontMetadata() {}
}
