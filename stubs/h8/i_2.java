// Stand-in: kotlin-reflect's KotlinBuiltIns under its R8 name (guess; only a return type here).
package h8;

public interface i_2 {
}
