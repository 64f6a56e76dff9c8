// Stand-in: kotlin-reflect's KotlinTypeChecker.TypeConstructorEquality under its R8 name (a = equals).
package ga;

public interface c_2 {
    boolean a(fa.o0_2 a, fa.o0_2 b);
}
