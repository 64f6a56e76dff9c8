package app.cyrarex.settings;

/** A comic site: its name and address (the pair's first and second). */
public class SiteEntry extends TextPair {
    public SiteEntry(String title, String url) {
        super(title, url);
        this.title = title;
        this.url = url;
    }
}
