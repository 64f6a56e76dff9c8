// Stand-in: kotlin.text.MatchResult under its R8 name; sa.e_2 is the one class behind it.
package sa;

public interface d_2 extends MatchResult {
}
