// Stand-in: kotlin-reflect's KotlinJvmBinaryClass under its R8 name.
package p8;

public interface c_2 {
}
