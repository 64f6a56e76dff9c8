// Stand-in: kotlin-reflect's FlexibleType under its R8 name (g = lowerBound, h = upperBound).
package fa;

public abstract class s_2 extends b1_2 implements ia.f_2 {
    public c0_2 g;
    public c0_2 h;
}
