// Stand-in: kotlin.jvm.internal.Lambda under an invented name.
package v7;

public abstract class Lambda extends l_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
