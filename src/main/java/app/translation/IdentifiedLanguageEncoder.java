/*
 * Encodes an IdentifiedLanguageHolder through a shared singleton by writing its identifiedLanguage
 * field under one descriptor tagged 1.
 */
package app.translation;

import java.io.IOException;
import java.util.HashMap;

public final class IdentifiedLanguageEncoder implements z5.d_2 {
    public static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();
    /**
     * Set in the static block; a() relies on it already existing when it writes.
     */
    public static final z5.c_2 identifiedLanguage_descriptor;

    static {
        HashMap map = m0.m_2.j(FieldTag.class, new FieldTagImpl(1));
        identifiedLanguage_descriptor = new z5.c_2("identifiedLanguage", m0.m_2.n(map));
    }

    @Override
    public final void a(Object value, Object target) throws IOException {
        // A value of any other type fails here with ClassCastException before anything is written.
        IdentifiedLanguageHolder identifiedLanguageHolder = (IdentifiedLanguageHolder) value;
        ((z5.e_2) target).d(identifiedLanguage_descriptor, identifiedLanguageHolder.identifiedLanguage);
    }
}
