// Stand-in: androidx.compose.ui.text.style.ResolvedTextDirection under its R8 name.
package q2;

public enum h {
    Ltr,
    Rtl
}
