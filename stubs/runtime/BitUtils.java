// Stand-in: the R8 outline "set compositeKeyHash" (m0.m_2.v) of the Compose runtime under an invented name and names.
package runtime;

public final class BitUtils {
    public static void applyCompositeKey(int hash, m0.q_2 composer, int value, Object setter) {
        m0.m_2.v(hash, composer, value, setter);
    }

    public static void createOrUpdate(int hash, m0.q_2 composer, int value, Object setter) {
        m0.m_2.v(hash, composer, value, setter);
    }

    public static void setCompositeKeyHash(int hash, m0.q_2 composer, int value, Object setter) {
        m0.m_2.v(hash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int hash, m0.q_2 composer, int value, Object setter) {
        m0.m_2.v(hash, composer, value, setter);
    }
}
