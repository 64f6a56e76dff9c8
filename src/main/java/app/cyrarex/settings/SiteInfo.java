package app.cyrarex.settings;

/** A site of the catalog (a SiteEntry). */
public class SiteInfo extends PopularSite {
    public SiteInfo(String title, String url) {
        super(title, url);
    }
}
