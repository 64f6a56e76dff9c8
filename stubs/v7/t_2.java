// Stand-in: kotlin.jvm.internal.Ref.IntRef under its R8 name (field f = element; the real class is final).
package v7;

public final class t_2 implements java.io.Serializable {
    public int f;
}
