// Stand-in: androidx.compose.runtime.RecomposeScopeImpl under its R8 name; d = the block that recomposes the scope
// (the stand-in always composes from the root, so it is kept but not needed).
package m0;

public final class o1_2 extends runtime.ScopeUpdateScope {
    public Object d;
}
