// Stand-in: kotlin-reflect's { it.desc } parameter lambda of the constructor signature under an invented name.
package reflection;

import kotlin.jvm.functions.Function1;

public final class ConstructorTransform {
    public static final Function1<Class<?>, CharSequence> PARAM_DESCRIPTOR = jvm.TypeDescriptors::descriptorOf;
}
