// Stand-in: kotlin.jvm.internal.Ref.ObjectRef under its R8 name (field f = element; the real class is final).
package v7;

public final class v_2 implements java.io.Serializable {
    public Object f;
}
