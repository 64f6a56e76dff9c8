package app.cyrarex.pipeline;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.mb;
import app.translate2.TranslatedSegment;

/**
 * Three label variants: 0 returns the owner's items, 1 returns only their segments, and 2 resets
 * sfx.
 */
public final class TextListFetcher extends l7.i_2 implements u7.n_2 {
    public final int label;
    public final Session owner;

    public TextListFetcher(Session session, j7.c_2 continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.owner = session;
    }

    @Override
    public final j7.c_2 create(Object obj, j7.c_2 continuation) {
        // Labels above 2 produce an instance with label 2.
        switch (this.label) {
            case 0:
                return new TextListFetcher(this.owner, continuation, 0);
            case 1:
                return new TextListFetcher(this.owner, continuation, 1);
            default:
                return new TextListFetcher(this.owner, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                return ((TextListFetcher) create(coroutineScope, continuation)).invokeSuspend(f7.t_2.a);
            case 1:
                return ((TextListFetcher) create(coroutineScope, continuation)).invokeSuspend(f7.t_2.a);
            default:
                TextListFetcher textListFetcher = (TextListFetcher) create(coroutineScope, continuation);
                f7.t_2 unit = f7.t_2.a;
                // For label 2 the caller always gets unit, whatever invokeSuspend returns.
                textListFetcher.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                Object suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(obj);
                return this.owner.collectItems();
            }
            case 1: {
                Object suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(obj);
                // Each item must be an f7.h whose f is a TranslatedSegment, otherwise the cast
                // below throws.
                ArrayList items = this.owner.collectItems();
                // Sized to the item count. Segments keep the same order as the items.
                ArrayList segments = new ArrayList(g7.r_2.c(items));
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    segments.add(((TranslatedSegment) ((f7.h) it.next()).f).segment);
                }
                return segments;
            }
            default: {
                Object suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(obj);
                // Replaces sfx with g7.x_2.f.
                this.owner.setSfx(g7.x_2.f);
                return f7.t_2.a;
            }
        }
    }
}
