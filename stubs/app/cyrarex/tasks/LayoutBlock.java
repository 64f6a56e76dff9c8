// Stand-in: a layout modifier's placement block that the R8 output filed under app.cyrarex.tasks (nothing is placed
// in the stand-in).
package app.cyrarex.tasks;

public final class LayoutBlock implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object scope;
    public final Object modifier;
    public final Object placeable;
    public final int size;
    public final int kind;

    public LayoutBlock(Object scope, Object modifier, Object placeable, int size, int kind) {
        this.scope = scope;
        this.modifier = modifier;
        this.placeable = placeable;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}
