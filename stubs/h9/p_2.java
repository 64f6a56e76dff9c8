// Stand-in: kotlin-reflect's KotlinJvmBinarySourceElement under its R8 name (f = binary class).
package h9;

public final class p_2 implements k8.p0_2 {
    public p8.c_2 f;
}
