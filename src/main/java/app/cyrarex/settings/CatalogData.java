package app.cyrarex.settings;

/** SiteCatalog's companion object (its callers only touch it). */
public final class CatalogData {
}
