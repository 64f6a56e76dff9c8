// Stand-in: androidx.compose.runtime.ScopeUpdateScope under an invented name (m0.o1_2 extends the chain).
package runtime;

public class ScopeUpdateScope extends RestartScope {
}
