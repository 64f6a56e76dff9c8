// Stand-in: androidx.compose.runtime.Composer.Companion under an invented name: Empty (= m0.l_2.a) by the names callers use.
package m0;

public interface ComposerCompanion {
    t0_2 Empty = l_2.a;
    t0_2 EMPTY = l_2.a;
}
