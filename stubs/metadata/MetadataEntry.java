// Stand-in for emoji2's TypefaceEmojiRasterizer under the name the code uses: entry index of the
// metadata's item vector (field 6); an item's codepoints are its field 16 vector.
package metadata;

import java.nio.ByteBuffer;

import app.document2.FontMetadata;
import tables.MetadataTable;
import tables.TableBase;

public final class MetadataEntry {
    public final FontMetadata owner;
    public final int index;

    public MetadataEntry(FontMetadata owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public TableBase getTable() {
        MetadataTable list = (MetadataTable) owner.first;
        ByteBuffer bb = (ByteBuffer) list.buffer;
        int vector = list.indirect(list.position + list.offset(6));
        return new TableBase(bb, list.indirect(vector + 4 + index * 4));
    }

    /** The number of codepoints of this entry. */
    public int getLength() {
        TableBase item = getTable();
        int offset = item.offset(16);
        return offset == 0 ? 0 : ((ByteBuffer) item.buffer).getInt(item.indirect(item.position + offset));
    }
}
