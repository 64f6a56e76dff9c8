// Stand-in: androidx.compose.ui.text.input.ImeOptions under an invented name (a type only).
package text;

public final class ImeOptions {
}
