/*
 * Singleton d_2 whose class load hands m_2.z three nested m_2.i(Tagged.class, ...) calls. m_2.o
 * tags 2 and 3 sit between them, around IntegerTagHolder(1).
 */
package app.core;

import m0.m_2;
import z5.d_2;
import z5.e_2;

public final class Schema3LevelE implements d_2 {
    public static final Schema3LevelE INSTANCE = new Schema3LevelE();

    static {
        m_2.z(m_2.i(Tagged.class, m_2.o(m_2.i(Tagged.class,
            m_2.o(m_2.i(Tagged.class, new IntegerTagHolder(1)), 2)), 3)));
    }

    /**
     * Never returns normally; any non-null key raises ClassCastException.
     */
    @Override
    public final void a(Object key, Object builder) {
        if (key == null) {
            e_2 schemaBuilder = (e_2) builder;
            throw null;
        }
        throw new ClassCastException();
    }
}
