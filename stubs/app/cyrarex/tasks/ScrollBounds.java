// Stand-in: the legacy text field's scroller position (offset and its maximum) that the R8 output filed under
// app.cyrarex.tasks.
package app.cyrarex.tasks;

public class ScrollBounds {
    public final state.FloatState offset = new state.FloatState(0f);
    public final state.FloatState maxOffset = new state.FloatState(0f);
}
