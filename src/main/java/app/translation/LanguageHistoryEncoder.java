package app.translation;

public final class LanguageHistoryEncoder implements z5.d_2 {
    public static final LanguageHistoryEncoder INSTANCE = new LanguageHistoryEncoder();

    static {
        Class<FieldTag> innerTagType = FieldTag.class;
        Class<FieldTag> middleTagType = FieldTag.class;
        m0.m_2.z(m0.m_2.j(FieldTag.class, m0.m_2.p(m0.m_2.j(middleTagType, m0.m_2.p(m0.m_2.j(innerTagType, new FieldTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object target) {
        // Null fails with a NullPointerException, any other value with a ClassCastException.
        if (value == null) {
            // The target is cast first, so a target that is not a z5.e_2 fails with
            // ClassCastException before the null check throws.
            z5.e_2 context = (z5.e_2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
