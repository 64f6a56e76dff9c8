package app.cyrarex.settings;

// A hint colour under the name the glossary editor uses (a CategoryColors colour).
public abstract class MainColors {
    public static final long hintColor = CategoryColors.textMuted;
}
