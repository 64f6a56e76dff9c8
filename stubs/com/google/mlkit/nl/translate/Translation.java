// Stand-in: ML Kit's Translation entry point.
package com.google.mlkit.nl.translate;

public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new s6.b_2((r6.d_2) options);
    }
}
