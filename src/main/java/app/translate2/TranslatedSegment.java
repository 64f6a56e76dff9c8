/*
 * Links a Segment to its translated text, the source language and the TranslationOrigin that
 * produced it. Each constructor argument is passed by name to Intrinsics.e before it is stored.
 * Equality, hashing and the string form cover these four fields.
 */
package app.translate2;

import a9.StringFormatter;
import v7.Intrinsics;

public final class TranslatedSegment {
    public final Segment segment;
    public final String text;
    public final String srcLang;
    public final TranslationOrigin origin;
    // The overlay's name for srcLang.
    public final String language;

    public TranslatedSegment(Segment segment, String str, String srcLang, TranslationOrigin origin) {
        Intrinsics.e("segment", segment);
        Intrinsics.e("text", str);
        Intrinsics.e("srcLang", srcLang);
        Intrinsics.e("origin", origin);
        this.segment = segment;
        this.text = str;
        this.srcLang = srcLang;
        this.origin = origin;
        // The language field holds the same string as srcLang, so the two can never differ.
        this.language = srcLang;
    }

    public final String getSrcLang() {
        return this.srcLang;
    }

    /**
     * The language field is left out of equality, which does no harm because it always matches
     * srcLang.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslatedSegment)) {
            return false;
        }
        TranslatedSegment translatedSegment = (TranslatedSegment) obj;
        if (!Intrinsics.a(this.segment, translatedSegment.segment)) {
            return false;
        }
        if (!Intrinsics.a(this.text, translatedSegment.text)) {
            return false;
        }
        if (!Intrinsics.a(this.srcLang, translatedSegment.srcLang)) {
            return false;
        }
        // Origins are compared by reference, not through equals.
        return this.origin == translatedSegment.origin;
    }

    public final int hashCode() {
        // The hash folds segment, text, srcLang and origin in that order, the same fields that
        // equals compares.
        return this.origin.hashCode() + StringFormatter.g(this.srcLang, StringFormatter.g(this.text, this.segment.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "Translated(segment=" + this.segment + ", text=" + this.text + ", srcLang=" + this.srcLang + ", origin=" + this.origin + ")";
    }
}
