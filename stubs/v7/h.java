// Stand-in: kotlin.jvm.internal.FunctionReferenceImpl under its R8 name.
package v7;

public class h extends kotlin.jvm.internal.FunctionReferenceImpl {
    public h(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
