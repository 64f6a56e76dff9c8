// Stand-in: ML Kit's internal image metadata (text bundle copy) under its R8 name (g = width, h = height,
// i = rotation code, j = timestamp in ms).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class x8_2 {
    public int g;
    public int h;
    public int i;
    public long j;
}
