// Stand-in: kotlin-reflect's MemberScope under its R8 name.
package y9;

public interface o_2 {
}
