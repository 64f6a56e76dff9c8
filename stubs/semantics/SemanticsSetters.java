// Stand-in: androidx.compose.ui.semantics' stateDescription setter under an invented name.
package semantics;

public final class SemanticsSetters {
    public static final PropertyKey STATE_DESCRIPTION = new PropertyKey("StateDescription");

    private SemanticsSetters() {
    }

    public static void apply(SemanticsReceiver receiver, Object value) {
        receiver.set(STATE_DESCRIPTION, value);
    }
}
