package app.cyrarex.settings;

// The text colours of dialogs and footers under the names some screens use (CategoryColors colours).
public abstract class ThemeColors {
    public static final long secondary = CategoryColors.textPrimary;
    public static final long primary = CategoryColors.textSecondary;
    public static final long tertiary = CategoryColors.textMuted;
    public static final long hint = CategoryColors.textDim;
}
