// Stand-in: androidx.compose.runtime.internal.ComposableLambdaImpl under its R8 name; the bottom of the ComposableLambda
// aliases (what rememberComposableLambda gives), so it casts to every one.
package u0;

public class a_2 extends ComposableLambdaImpl {
    public a_2(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
