// Stand-in: the real COROUTINE_SUSPENDED marker (kotlin.coroutines.intrinsics.CoroutineSingletons) under an alias name.
package suspension;

public final class CoroutineState {
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED =
            kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
}
