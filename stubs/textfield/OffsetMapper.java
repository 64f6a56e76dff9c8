// Stand-in: the legacy text field's position-to-offset mapper under an invented name. Nothing is laid out in the
// stand-in: map gives the position back.
package textfield;

public class OffsetMapper {
    public Object layoutInfo;
    public Object anchor;

    public static long map(OffsetMapper mapper, Object layoutInfo, long position, Object anchor) {
        return position;
    }
}
