// Stand-in: androidx.compose.runtime.internal.ComposableLambdaKt under an invented name (create = rememberComposableLambda).
package app.ui.runtime;

public final class ComposableFactory {
    public static u0.a_2 create(int key, Object block, m0.q_2 composer) {
        return u0.f_2.b(key, block, composer);
    }
}
