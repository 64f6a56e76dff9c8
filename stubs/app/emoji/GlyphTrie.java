// Stand-in: emoji2's MetadataRepo.Node under an invented name (put = add a glyph's codepoint path).
package app.emoji;

public final class GlyphTrie {
    private final java.util.HashMap<Integer, GlyphTrie> children;
    public GlyphInfo data;

    public GlyphTrie(int capacity) {
        children = new java.util.HashMap<>(capacity);
    }

    public void put(GlyphInfo glyph, int start, int end) {
        GlyphTrie node = children.computeIfAbsent(glyph.codepointAt(start), k -> new GlyphTrie(1));
        if (end > start) {
            node.put(glyph, start + 1, end);
        } else {
            node.data = glyph;
        }
    }
}
