/*
 * Singleton encoder whose static block nests tag maps five deep, with tag 1 innermost and 2
 * through 5 outward. Its a() throws for every input: NullPointerException for null and
 * ClassCastException otherwise.
 */
package app.translation;

public final class NestedRequestEncoder implements z5.d_2 {
    public static final NestedRequestEncoder INSTANCE = new NestedRequestEncoder();

    static {
        Class<FieldTag> firstTagType = FieldTag.class;
        Class<FieldTag> secondTagType = FieldTag.class;
        Class<FieldTag> thirdTagType = FieldTag.class;
        Class<FieldTag> fourthTagType = FieldTag.class;
        // All four local class variables refer to FieldTag; they differ only in how deep they sit.
        m0.m_2.z(m0.m_2.j(FieldTag.class,
                m0.m_2.p(m0.m_2.j(fourthTagType,
                m0.m_2.p(m0.m_2.j(thirdTagType, m0.m_2.p(m0.m_2.j(secondTagType, m0.m_2.p(m0.m_2.j(firstTagType, new FieldTagImpl(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object value, Object target) {
        // Null fails with a NullPointerException, any other value with a ClassCastException.
        if (value == null) {
            // Casting the target first makes a foreign target fail with ClassCastException even
            // when the value is null.
            z5.e_2 context = (z5.e_2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
