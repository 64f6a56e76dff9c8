// Stand-in: emoji2's flatbuffers MetadataList under an invented name (a MetadataItem table).
package app.emojidata;

public class MetadataList extends app.flatbuffer.MetadataItem {
    public MetadataList(int position, java.nio.ByteBuffer buffer) {
        super(position, buffer);
    }
}
