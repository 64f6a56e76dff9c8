// Stand-in: an R8-merged Compose class under an invented name: a DrawScope's DrawTransform (owner = its DrawContext) and
// a CacheDrawScope's DrawResult (owner = its draw block). Nothing is drawn in the stand-in, so the transforms do nothing.
package androidx.lifecycle;

public final class DrawHandle {
    public final Object owner;

    public DrawHandle(Object owner) {
        this.owner = owner;
    }

    public void translate(float left, float top) {
    }

    public void scale(float scaleX, float scaleY, long pivot) {
    }
}
