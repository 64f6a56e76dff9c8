// Stand-in: androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy under an invented name.
package layout;

public final class BoxLayouts {
    public static v.m0_2 boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return v.m0_2.BOX;
    }
}
