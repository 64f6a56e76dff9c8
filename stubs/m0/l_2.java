// Stand-in: androidx.compose.runtime.Composer.Companion under its R8 name: a = Empty, what rememberedValue() gives for
// a slot with nothing remembered yet.
package m0;

public final class l_2 {
    public static final t0_2 a = t0_2.EMPTY;
}
