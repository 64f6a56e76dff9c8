// Stand-in: androidx.compose.runtime.RecomposeScopeImpl under an invented name; updateBlock = the block that recomposes the
// scope (the stand-in composes from the root, so it is kept but not needed). m0.o1_2 extends the chain.
package runtime;

public class RestartScope {
    public Object updateBlock;
}
