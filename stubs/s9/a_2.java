// Stand-in: kotlin-reflect's CapturedType under its R8 name (no instances in the app).
package s9;

public abstract class a_2 extends fa.c0_2 implements ia.d_2 {
}
