// Stand-in: androidx.compose.runtime.DisposableEffectScope under its R8 name.
package m0;

public final class h0 extends androidx.compose.runtime.Effects.Scope {
}
