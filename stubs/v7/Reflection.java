// Stand-in: kotlin.jvm.internal.Reflection under an invented name; `factory` hands on to the real statics.
package v7;

public class Reflection extends kotlin.jvm.internal.Reflection {
    public static final Reflection factory = new Reflection();
}
