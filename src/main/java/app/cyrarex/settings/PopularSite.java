package app.cyrarex.settings;

/** A site of the browser's home list (a SiteEntry). */
public class PopularSite extends SiteEntry {
    public PopularSite(String title, String url) {
        super(title, url);
    }
}
