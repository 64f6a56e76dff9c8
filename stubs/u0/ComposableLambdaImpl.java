// Stand-in: androidx.compose.runtime.internal.ComposableLambdaImpl under an invented name (one chain of class aliases:
// u0.ComposableLambda the top, u0.a_2 the bottom).
package u0;

public class ComposableLambdaImpl extends app.ui.runtime.ComposableLambda {
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
