package app.translation;

public final class SingleMessageEncoder implements z5.d_2 {
    public static final SingleMessageEncoder INSTANCE = new SingleMessageEncoder();

    static {
        m0.m_2.z(m0.m_2.j(FieldTag.class, new FieldTagImpl(1)));
    }

    @Override
    public final void a(Object value, Object target) {
        // Null fails with a NullPointerException, any other value with a ClassCastException.
        if (value == null) {
            // The target is cast first, so a non-z5.e_2 target throws ClassCastException first.
            z5.e_2 context = (z5.e_2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
