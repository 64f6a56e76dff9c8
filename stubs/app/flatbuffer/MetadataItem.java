// Stand-in: a flatbuffers Table (emoji2's MetadataItem) under an invented name (position = bb_pos,
// buffer = bb, offsetOf = __offset).
package app.flatbuffer;

public class MetadataItem {
    public int position;
    public Object buffer;

    public MetadataItem(int position, java.nio.ByteBuffer buffer) {
        this.position = position;
        this.buffer = buffer;
    }

    public int offsetOf(int field) {
        java.nio.ByteBuffer bb = (java.nio.ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return field < bb.getShort(vtable) ? bb.getShort(vtable + field) : 0;
    }

    public int vector(int offset) {
        int o = offset + position;
        return o + ((java.nio.ByteBuffer) buffer).getInt(o) + 4;
    }
}
