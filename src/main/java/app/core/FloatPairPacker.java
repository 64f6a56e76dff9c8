package app.core;

import geometry.PackedPoint;

public abstract class FloatPairPacker {
    // Raw bits of x go in the high 32 bits, raw bits of y in the low 32 bits.
    public static final long pack(float x, float y) {
        long highBits = Float.floatToRawIntBits(x);
        // Masking y stops a negative int from sign-extending into x's half; pack(1f, 0f) is
        // 0x3F80000000000000L.
        long packed = Float.floatToRawIntBits(y) & 0xffffffffL | highBits << 32;
        int stability = PackedPoint.STABILITY;
        return packed;
    }
}
