// Stand-in: androidx.compose.runtime.ProvidableCompositionLocal under its R8 name; the bottom of the CompositionLocal aliases.
package m0;

public class k2_2 extends runtime.LocalKey {
    public k2_2(kotlin.jvm.functions.Function1<androidx.compose.runtime.Composition, Object> defaultValue) {
        super(defaultValue);
    }
}
