// Stand-in: androidx.compose.runtime.DisposableEffectResult under an invented name.
package runtime;

public interface DisposableResult extends androidx.compose.runtime.DisposableEffectResult {
}
