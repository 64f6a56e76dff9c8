// Stand-in: kotlin.jvm.internal.Ref.LongRef under its R8 name (field f = element; the real class is final).
package v7;

public final class u_2 implements java.io.Serializable {
    public long f;
}
