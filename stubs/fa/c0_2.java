// Stand-in: kotlin-reflect's SimpleType under its R8 name (no instances in the app).
package fa;

public abstract class c0_2 extends b1_2 implements ia.i_2 {
}
