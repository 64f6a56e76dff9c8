/*
 * Resumes MiganInpainter.installModel. The lock and stream fields carry that call's values across
 * suspension, and label is marked before the call is entered again.
 */
package app.translate2;

import java.io.InputStream;

public final class StreamCont extends l7.c_2 {
    public bb.a_2 lock;
    public InputStream stream;
    public Object result;
    public int label;
    public final MiganInpainter owner;

    public StreamCont(MiganInpainter owner, l7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // The first argument is null, and this continuation is passed in its place.
        return owner.installModel(null, this);
    }
}
