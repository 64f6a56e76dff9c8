// Stand-in: kotlin-reflect's SourceElement under an invented name (NONE = SourceElement.NO_SOURCE).
package app.descriptors;

public final class SourceElements {
    public static final SourceElements NONE = new SourceElements();
}
