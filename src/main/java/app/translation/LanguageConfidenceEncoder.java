/*
 * Encodes a ConfidenceHolder as two fields written in order to a z5.e_2 context: confidence tagged
 * 1, then languageCode tagged 2.
 */
package app.translation;

import java.io.IOException;
import java.util.HashMap;

public final class LanguageConfidenceEncoder implements z5.d_2 {
    public static final LanguageConfidenceEncoder INSTANCE = new LanguageConfidenceEncoder();
    public static final z5.c_2 confidence_descriptor;
    public static final z5.c_2 languageCode_descriptor;

    static {
        HashMap map = m0.m_2.j(FieldTag.class, new FieldTagImpl(1));
        confidence_descriptor = new z5.c_2("confidence", m0.m_2.n(map));
        HashMap map2 = m0.m_2.j(FieldTag.class, new FieldTagImpl(2));
        languageCode_descriptor = new z5.c_2("languageCode", m0.m_2.n(map2));
    }

    @Override
    public final void a(Object value, Object target) throws IOException {
        // The cast rejects a value of any other type with ClassCastException before any field is
        // written.
        ConfidenceHolder confidenceHolder = (ConfidenceHolder) value;
        z5.e_2 context = (z5.e_2) target;
        // Confidence is written as null on every call; only languageCode is taken from the holder.
        context.d(confidence_descriptor, null);
        context.d(languageCode_descriptor, confidenceHolder.languageCode);
    }
}
