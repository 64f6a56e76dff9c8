// Stand-in: an androidx.compose.ui.unit type under its R8 name that the app only passes through (no member is used).
package r2;

public interface e_2 {
}
