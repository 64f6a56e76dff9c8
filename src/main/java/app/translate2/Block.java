package app.translate2;

/**
 * A text region of a manga page: the area the detector found (box, of its kind), the text inside it (rect), what
 * ML Kit already read there (hint, or null) and whether it is written in columns.
 */
public final class Block {
    public final Box box;
    public final Box rect;
    public final int kind;
    public final String hint;
    private final boolean vertical;

    public Block(Box box, Box rect, int kind, String hint, boolean vertical) {
        this.box = box;
        this.rect = rect;
        this.kind = kind;
        this.hint = hint;
        this.vertical = vertical;
    }

    public final boolean isVertical() {
        return vertical;
    }
}
