// Stand-in: the real COROUTINE_SUSPENDED marker (kotlin.coroutines.intrinsics.CoroutineSingletons) under an alias name.
package k7;

public final class a_2 {
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED =
            kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
}
