// Stand-in: kotlin.jvm.internal.Lambda under an invented name.
package lambdas;

public abstract class LambdaBase extends v7.l_2 {
    public LambdaBase(int arity) {
        super(arity);
    }
}
