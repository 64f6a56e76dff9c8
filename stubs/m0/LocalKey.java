// Stand-in: androidx.compose.runtime.CompositionLocal under an invented name.
package m0;

public class LocalKey extends androidx.compose.runtime.CompositionLocal {
    public LocalKey(kotlin.jvm.functions.Function1<androidx.compose.runtime.Composition, Object> defaultValue) {
        super(defaultValue);
    }
}
