/*
 * Maps a boxed Float to a pair of the source option's label and that value, and posts the pair to
 * SharedFlows.emptyFlow. Each kind takes the same steps.
 */
package app.translate2;

public final class FloatSetter implements u7.k_2 {
    public final int kind;
    public final TextOption source;

    /**
     * The constructor takes source before kind, which is the reverse of the field order.
     */
    public FloatSetter(TextOption source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object F(Object o) {
        int kind = this.kind;
        Float value = (Float) o;
        // Dereferencing value makes a null input throw NullPointerException before anything is
        // posted.
        value.getClass();
        switch (kind) {
            case 0: {
                wa.f0_2 flow = SharedFlows.emptyFlow;
                String label = source.label;
                f7.h pair = new f7.h(label, value);
                flow.getClass();
                flow.h(null, pair);
                break;
            }
            default: {
                wa.f0_2 flow = SharedFlows.emptyFlow;
                String label = source.label;
                f7.h pair = new f7.h(label, value);
                flow.getClass();
                flow.h(null, pair);
                break;
            }
        }
        // The pair is emitted as a side effect, and the returned object is the shared unit value
        // rather than the pair.
        return f7.t_2.a;
    }
}
