// Stand-in: an androidx.compose.foundation text-field state under its R8 name (a type only: what the pointer-input
// jobs of TranslationJob kind 0 are given).
package f0;

public interface n0_2 {
}
