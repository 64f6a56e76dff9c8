// Stand-in: kotlin-reflect's MemberScope.Empty under its R8 name (b = the instance).
package y9;

public final class n_2 implements o_2 {
    public static final n_2 b = new n_2();
}
