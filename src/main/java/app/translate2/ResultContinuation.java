/*
 * Carries the saved values of TranslationSteps.collect across a suspension, among them a map, an
 * iterator, and name, label and value slots, and re-enters collect on resume.
 */
package app.translate2;

import j7.Continuation;
import l7.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

public final class ResultContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public Map map;
    public Translator request;
    public String path;
    public Iterator iterator;
    public Translator source;
    public ta.t_2 store;
    public String name;
    public String label;
    public Object value;
    public boolean done;
    public TranslationRepository reader;
    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of state marks a resumption before collect runs again with this object and
        // null arguments.
        this.state |= Integer.MIN_VALUE;
        return TranslationSteps.collect(null, null, null, null, null, this, null, false);
    }
}
