// Stand-in for FlatBuffers' Table under the name the code uses: a table at position in buffer.
package tables;

import java.nio.ByteBuffer;

public class TableBase {
    public int position;
    public Object buffer;

    public TableBase(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The offset of the field at vtableOffset from the table's start, or 0 when it is absent. */
    public int offset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }

    /** The table that the offset stored at fieldOffset points to. */
    public int indirect(int fieldOffset) {
        return fieldOffset + ((ByteBuffer) buffer).getInt(fieldOffset);
    }
}
