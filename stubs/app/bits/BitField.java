// Stand-in: kotlinx-metadata's flag field (offset, width, value) under an invented name.
package app.bits;

public class BitField {
    public int offset;
    public int width;
    public int value;
}
