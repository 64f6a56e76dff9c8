// Stand-in: emoji2's TypefaceEmojiRasterizer under an invented name (metadata = its MetadataItem in the
// repo's list, codepointAt = its codepoints).
package app.emoji;

public final class GlyphInfo {
    private final app.fragment.Adapter repo;
    private final int index;

    public GlyphInfo(app.fragment.Adapter repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public app.flatbuffer.MetadataItem metadata() {
        app.emojidata.MetadataList list = (app.emojidata.MetadataList) repo.primary;
        java.nio.ByteBuffer bb = (java.nio.ByteBuffer) list.buffer;
        int element = list.vector(list.offsetOf(6)) + index * 4;
        return new app.flatbuffer.MetadataItem(element + bb.getInt(element), bb);
    }

    public int codepointAt(int i) {
        app.flatbuffer.MetadataItem item = metadata();
        int o = item.offsetOf(16);
        return o != 0 ? ((java.nio.ByteBuffer) item.buffer).getInt(item.vector(o) + i * 4) : 0;
    }
}
