// Stand-in: ML Kit's identified language of a text result (text bundle copy) under its R8 name (o = confidence,
// p = language code).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class l_2 {
    private final String language;
    private final float confidence;

    public l_2(String language, float confidence) {
        this.language = language;
        this.confidence = confidence;
    }

    public float o() {
        return confidence;
    }

    public String p() {
        return language;
    }
}
