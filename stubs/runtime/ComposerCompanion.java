// Stand-in: androidx.compose.runtime.Composer.Companion under an invented name: Empty (= m0.l_2.a).
package runtime;

public interface ComposerCompanion extends m0.ComposerCompanion {
    m0.t0_2 empty = m0.l_2.a;
}
