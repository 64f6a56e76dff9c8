/*
 * Encodes ThresholdOptions as three descriptor fields tagged 1, 2 and 3. The descriptors are built
 * once in the static block, and a() writes them in tag order to a z5.e_2 context.
 */
package app.translation;

import java.io.IOException;
import java.util.HashMap;

public final class ThresholdOptionsEncoder implements z5.d_2 {
    public static final ThresholdOptionsEncoder INSTANCE = new ThresholdOptionsEncoder();
    /**
     * Tag 3; the only one of the three descriptors whose value comes from the options.
     */
    public static final z5.c_2 confidenceThreshold_descriptor;
    public static final z5.c_2 identifyAllLanguagesConfidenceThreshold_descriptor;
    public static final z5.c_2 identifyLanguageConfidenceThreshold_descriptor;

    static {
        HashMap map = m0.m_2.j(FieldTag.class, new FieldTagImpl(1));
        identifyLanguageConfidenceThreshold_descriptor = new z5.c_2("identifyLanguageConfidenceThreshold", m0.m_2.n(map));
        HashMap map2 = m0.m_2.j(FieldTag.class, new FieldTagImpl(2));
        identifyAllLanguagesConfidenceThreshold_descriptor = new z5.c_2("identifyAllLanguagesConfidenceThreshold", m0.m_2.n(map2));
        HashMap map3 = m0.m_2.j(FieldTag.class, new FieldTagImpl(3));
        confidenceThreshold_descriptor = new z5.c_2("confidenceThreshold", m0.m_2.n(map3));
    }

    @Override
    public final void a(Object value, Object target) throws IOException {
        // A value of any other type fails this cast with ClassCastException before any field is
        // written.
        ThresholdOptions thresholdOptions = (ThresholdOptions) value;
        z5.e_2 context = (z5.e_2) target;
        // Both identify thresholds are written as null on every call; only confidenceThreshold is
        // read from the options.
        context.d(identifyLanguageConfidenceThreshold_descriptor, null);
        context.d(identifyAllLanguagesConfidenceThreshold_descriptor, null);
        context.d(confidenceThreshold_descriptor, thresholdOptions.confidenceThreshold);
    }
}
