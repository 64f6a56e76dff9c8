// Stand-in: androidx.compose.runtime.CompositionLocal under an invented name.
package runtime;

public class LocalKey extends m0.LocalKey {
    public LocalKey(kotlin.jvm.functions.Function1<androidx.compose.runtime.Composition, Object> defaultValue) {
        super(defaultValue);
    }
}
