// Stand-in: kotlin.jvm.internal.Lambda under its R8 name.
package v7;

public abstract class l_2 extends kotlin.jvm.internal.Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
