// Stand-in: kotlin.jvm.internal.Ref.ObjectRef (R8-merged: the ctor takes the class id) under an invented name.
package lambdas;

public final class ObjectHolder {
    public Object value;

    public ObjectHolder(int kind) {
    }
}
