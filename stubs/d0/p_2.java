// Stand-in: androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter's
// LegacyPlatformTextInputNode under its R8 name: v = the state holding its LayoutCoordinates (nothing is laid out
// in the stand-in, so it stays empty).
package d0;

public class p_2 {
    public final m0.z0_2 v = m0.d_2.I(null, null);
}
