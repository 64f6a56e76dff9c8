/*
 * Holds the suspended state of MangaTranslator.translateAll between resumptions: the owner, a
 * state word, the source and target strings, and the intermediate lists.
 */
package app.translate2;

import l7.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

public final class ProcessContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public String source;
    public String target;
    public final MangaTranslator owner;
    public List items;
    public ArrayList lines;
    public List words;
    public ArrayList boxes;
    public ArrayList segments;
    public ArrayList merged;
    public ProcessContinuation(MangaTranslator owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of state marks a resumption before translateAll is re-entered with
        // this object and null arguments.
        this.state |= Integer.MIN_VALUE;
        return owner.translateAll(null, null, null, this);
    }
}
