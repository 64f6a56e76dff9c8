/*
 * Immutable scale-and-offset transform with exact value equality and a looser identity test;
 * IDENTITY has scale 1 and no offset.
 */
package app.translate2;

public final class PageMove {
    public final float scale;
    public final float tx;
    public final float ty;
    // The gesture listeners' names for tx and ty.
    public final float offsetX;
    public final float offsetY;
    public static final PageMove IDENTITY;
    public PageMove(float scale, float tx, float ty) {
        this.scale = scale;
        this.tx = tx;
        this.ty = ty;
        // offsetX and offsetY always equal tx and ty, which is why equals and hashCode can leave
        // them out.
        this.offsetX = tx;
        this.offsetY = ty;
    }
    public final boolean isIdentity() {
        // Scale must be within 0.001 of 1 and each offset under 0.5. So PageMove(1.0005f, 0.4f,
        // -0.3f) passes isIdentity yet does not equal IDENTITY.
        return Math.abs(scale - 1.0f) < 0.001f &&
                Math.abs(tx) < 0.5f &&
                Math.abs(ty) < 0.5f;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PageMove)) return false;
        PageMove move = (PageMove) other;
        if (Float.compare(scale, move.scale) != 0) return false;
        if (Float.compare(tx, move.tx) != 0) return false;
        return Float.compare(ty, move.ty) == 0;
    }
    @Override
    public final int hashCode() {
        int result = Float.hashCode(scale) * 31;
        result = m0.m_2.a(tx, result, 31);
        return result + Float.hashCode(ty);
    }

    @Override
    public final String toString() {
        return "PageMove(s=" + scale + ", tx=" + tx + ", ty=" + ty + ")";
    }
    static {
        IDENTITY = new PageMove(1.0f, 0.0f, 0.0f);
    }
}
