// Stand-in: an R8-merged one-value holder of the libraries (kind 12: Compose's AndroidTypeface around a Typeface;
// kind 28: the fling decay; the Context one: the installations' shared preferences owner; submitTrace logs
// nowhere): value = payload.
package app.javamapping;

public final class TaggedHolder {
    public final int kind;
    public final Object value;
    public final Object payload;

    public TaggedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.payload = value;
    }

    public TaggedHolder(android.content.Context context) {
        this(0, context);
    }

    public void submitTrace(app.fragment.EventType event, app.fragment.Trace trace) {
    }
}
