// Stand-in: androidx.compose.ui.semantics.SemanticsPropertyKey under an invented name.
package semantics;

public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
