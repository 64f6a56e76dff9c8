// Stand-in: ML Kit's internal image size (text bundle copy) under its R8 name.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class t4_2 {
    public final int a;
    public final int b;

    public t4_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
