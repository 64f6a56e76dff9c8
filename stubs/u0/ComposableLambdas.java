// Stand-in: androidx.compose.runtime.internal.ComposableLambdaKt under an invented name (rememberComposableLambda).
package u0;

public final class ComposableLambdas {
    public static a_2 remember(int key, Object block, m0.q_2 composer) {
        return f_2.b(key, block, composer);
    }

    public static a_2 composableLambda(int key, Object block, m0.q_2 composer) {
        return f_2.b(key, block, composer);
    }
}
