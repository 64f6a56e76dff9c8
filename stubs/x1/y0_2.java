// Stand-in: androidx.compose.ui.platform.ClipboardManager under its R8 name (an alias type; its values are x1.h).
package x1;

public interface y0_2 {
}
