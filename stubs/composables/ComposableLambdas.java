// Stand-in: androidx.compose.runtime.internal.ComposableLambdaKt under an invented name (rememberComposableLambda).
package composables;

public final class ComposableLambdas {
    public static u0.a_2 rememberLambda(int key, Object block, m0.q_2 composer) {
        return u0.f_2.b(key, block, composer);
    }
}
