// Stand-in: androidx.compose.ui.layout.LayoutCoordinates under its R8 name (e = localToRoot of a packed Offset,
// s = isAttached, v = transformToScreen). Nothing is laid out in the stand-in, so no coordinates are ever handed out.
package u1;

public interface q_2 {
    long e(long relativeToLocal);

    boolean s();

    void v(float[] matrix);
}
