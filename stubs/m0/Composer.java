// Stand-in: androidx.compose.runtime.Composer under an invented name (one chain of Composer aliases over m0.q_2).
package m0;

public class Composer extends m0.q_2 {
    protected Composer(androidx.compose.runtime.Composition composition) {
        super(composition);
    }
}
