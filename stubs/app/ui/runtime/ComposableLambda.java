// Stand-in: androidx.compose.runtime.internal.ComposableLambdaImpl under an invented name (one chain of class aliases:
// u0.ComposableLambda above, u0.a_2 the bottom).
package app.ui.runtime;

public class ComposableLambda extends u0.ComposableLambda {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
