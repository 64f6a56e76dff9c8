package b9;

/** A click that hands its bound argument to a callback (kind 12: a language list row selecting its language). */
public final class BoundArgAction implements u7.a_2 {
    public final u7.Function1 callback;
    public final int kind;
    public final Object arg;

    public BoundArgAction(u7.Function1 callback, int kind, Object arg) {
        this.callback = callback;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object g() {
        callback.invoke(arg);
        return f7.t_2.a;
    }
}
