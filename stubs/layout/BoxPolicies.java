// Stand-in: androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy under an invented name.
package layout;

public final class BoxPolicies {
    public static v.m0_2 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return v.m0_2.BOX;
    }
}
