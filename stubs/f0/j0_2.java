// Stand-in: foundation SimpleLayout's restart lambda under its R8 name (composes ComposableWrapper.wrapContent again).
package f0;

public final class j0_2 implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    private final y0.o_2 modifier;
    private final u0.a_2 content;
    private final int changed;

    public j0_2(y0.o_2 modifier, u0.a_2 content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Object composer, Object force) {
        app.core.ComposableWrapper.wrapContent(modifier, content, (m0.q_2) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
