// Stand-in: androidx.compose.runtime.Composer under an invented name (one chain of Composer aliases over m0.q_2).
package runtime;

public class UiComposer extends runtime.Composer {
    protected UiComposer(androidx.compose.runtime.Composition composition) {
        super(composition);
    }
}
