// Stand-in: kotlin-reflect's TypeConstructor under its R8 name (a marker here).
package fa;

public interface o0_2 extends ia.l_2 {
}
