package app.cyrarex.settings;

/** The app's display font family (Unbounded), for big numbers such as the storage card's size. */
public final class FontSpecs {
    public static final font.FontFamilySpec family = Typography.unboundedFontFamily;

    private FontSpecs() {
    }
}
