// Stand-in: androidx.compose.foundation.text.selection's semantics key of a selection handle under an invented name.
package selection;

public final class SelectionKeys {
    public static final semantics.PropertyKey HANDLE = new semantics.PropertyKey("SelectionHandleInfo");

    private SelectionKeys() {
    }
}
