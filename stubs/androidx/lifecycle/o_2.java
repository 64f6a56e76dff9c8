// Stand-in: androidx.lifecycle.Lifecycle.State (an enum) under its R8 name: the real constants.
package androidx.lifecycle;

public final class o_2 {
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;
}
