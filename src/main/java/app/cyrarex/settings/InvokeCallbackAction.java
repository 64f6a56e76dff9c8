package app.cyrarex.settings;

// Calls a callback with a fixed argument: kind 1 (the home's return to the front) with Unit, which the home reads as
// "read the permissions and the preset again".
public final class InvokeCallbackAction implements u7.a_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public InvokeCallbackAction(kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object g() {
        return this.callback.invoke(this.kind == 1 ? f7.t_2.a : Boolean.TRUE);
    }
}
