package app.cyrarex.settings;

/**
 * first and second are fixed at construction; title and url stay null until assigned.
 */
public class TextPair {
    public final String first;
    public final String second;
    /** A site's name and address (first and second), set by SiteEntry. */
    public String title;
    public String url;

    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
