// Stand-in: androidx.compose.runtime.Composer.Companion under an invented name: Empty (= m0.l_2.a).
package app.compose;

public interface ComposerCompanion extends runtime.ComposerCompanion {
}
