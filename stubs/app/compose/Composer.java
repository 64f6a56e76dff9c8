// Stand-in: androidx.compose.runtime.Composer under an invented name (one chain of Composer aliases over m0.q_2).
package app.compose;

public class Composer extends runtime.ComposeSession {
    protected Composer(androidx.compose.runtime.Composition composition) {
        super(composition);
    }
}
