// Stand-in: androidx.compose.ui.text.font.FontVariation.Settings under its R8 name (no variation settings).
package k2;

public final class r_2 {
}
