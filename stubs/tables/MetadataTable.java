// Stand-in for emoji2's FlatBuffers MetadataList under the name the code uses: field 6 is the
// vector of item tables.
package tables;

import java.nio.ByteBuffer;

public final class MetadataTable extends TableBase {
    public MetadataTable(ByteBuffer buffer, int position) {
        super(buffer, position);
    }
}
