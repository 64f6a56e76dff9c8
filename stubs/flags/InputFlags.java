// Stand-in: androidx.compose.ui.ComposeUiFlags (the text-input-session flag) under an invented name.
package flags;

public final class InputFlags {
    public static boolean enabled;

    private InputFlags() {
    }
}
