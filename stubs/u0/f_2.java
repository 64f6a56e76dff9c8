// Stand-in: androidx.compose.runtime.internal.ComposableLambdaKt under its R8 name: b = rememberComposableLambda(key,
// block, composer): the lambda is remembered at this point of the composition and takes the newest block.
package u0;

public final class f_2 {
    public static a_2 b(int key, Object block, m0.q_2 composer) {
        Object remembered = composer.G();
        if (remembered instanceof a_2) {
            ((a_2) remembered).update(block);
            return (a_2) remembered;
        }
        a_2 lambda = new a_2(key, true, block);
        composer.a0(lambda);
        return lambda;
    }
}
