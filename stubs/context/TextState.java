// Stand-in: the legacy text field's edit-processor state under an invented name (a type only).
package context;

public interface TextState {
}
