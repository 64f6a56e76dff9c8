// Stand-in: kotlin.jvm.internal.FunctionReferenceImpl under an invented name.
package v7;

public class FunctionReferenceImpl extends h {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
