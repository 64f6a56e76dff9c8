// Stand-in: androidx.compose.ui.unit.LayoutDirection under an invented name.
package units;

public enum LayoutDir {
    Ltr,
    Rtl
}
