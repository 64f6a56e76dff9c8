// Stand-in: the legacy text field's layout node under an invented name (state.coordinates = where it is laid out).
package textfield;

public class FieldNode {
    public final State state = new State();

    public static class State {
        public layout.Coordinates coordinates;
    }
}
