package app.cyrarex.settings;

// The palette under the names the screens use: each one is a CategoryColors colour.
public abstract class AppColors {
    public static final long textPrimary = CategoryColors.textPrimary;
    public static final long textColor = CategoryColors.textPrimary;
    public static final long title = CategoryColors.textPrimary;
    public static final long primaryText = CategoryColors.textPrimary;
    public static final long PRIMARY_TEXT = CategoryColors.textPrimary;
    public static final long textSecondary = CategoryColors.textSecondary;
    public static final long secondaryText = CategoryColors.textSecondary;
    public static final long SECONDARY_TEXT = CategoryColors.textSecondary;
    public static final long secondary = CategoryColors.textSecondary;
    public static final long subtitle = CategoryColors.textSecondary;
    public static final long body = CategoryColors.textSecondary;
    public static final long labelColor = CategoryColors.textSecondary;
    public static final long logText = CategoryColors.textSecondary;
    public static final long note = CategoryColors.textMuted;
    public static final long mutedTextColor = CategoryColors.textMuted;
    public static final long accentColor = CategoryColors.primary;
    public static final long accent = CategoryColors.primary;
    public static final long LINK_TEXT = CategoryColors.primary;
    public static final long sectionColor = CategoryColors.pinkColor;
    public static final long dangerColor = CategoryColors.error;
    public static final long error = CategoryColors.error;
    public static final long errorColor = CategoryColors.error;
    public static final long success = CategoryColors.success;
    public static final long SUCCESS = CategoryColors.success;
    public static final long warning = CategoryColors.warning;
    public static final long firstStepColor = CategoryColors.mangaColor;
    public static final long secondStepColor = CategoryColors.gameColor;
    public static final long thirdStepColor = CategoryColors.videoColor;
    public static final long surfaceColor = CategoryColors.surface;
    public static final long card = CategoryColors.surface;
    public static final long cardBackground = CategoryColors.surface;
    public static final long outline = CategoryColors.outline;
    public static final long dividerColor = CategoryColors.outlineVariant;
    public static final long scrim = CategoryColors.scrim;
    public static final long onAvatar = CategoryColors.background;
}
