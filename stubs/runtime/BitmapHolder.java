// Stand-in: kotlin.jvm.internal.Ref.ObjectRef (final) under an invented name; R8 merged one-field holders, the int
// picks which.
package runtime;

public final class BitmapHolder {
    public Object value;

    public BitmapHolder(int kind) {
    }
}
