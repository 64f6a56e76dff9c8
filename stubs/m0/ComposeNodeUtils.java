// Stand-in: the R8 outline "set compositeKeyHash" (m0.m_2.v) of the Compose runtime under an invented name.
package m0;

public final class ComposeNodeUtils {
    public static void updateCompositeKeyHash(int hash, q_2 composer, int value, Object setter) {
        m_2.v(hash, composer, value, setter);
    }
}
