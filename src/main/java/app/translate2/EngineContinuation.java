/*
 * State for LiteRtTranslator.runConversation. invokeSuspend stores the resumed value in result,
 * sets the top bit of labelBits and calls runConversation again with null and zero arguments and
 * this object. So the engine, conversation, iterator and counter fields are that call's only
 * inputs besides the owner.
 */
package app.translate2;

import com.google.ai.edge.litertlm.Conversation;

import java.util.Iterator;

import internal.ProgressCounter;

public final class EngineContinuation extends l7.c_2 {
    public final LiteRtTranslator owner;
    public u7.o_2 engine;
    public Conversation conversation;
    public Object result;
    public int labelBits;

    public ProgressCounter state;
    public int index;
    public int limit;
    public Iterator iterator;
    public int count;
    public v7.r_2 lastTurn;
    public v7.t_2 session;
    public v7.r_2 history;

    public EngineContinuation(LiteRtTranslator owner, l7.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return LiteRtTranslator.runConversation(owner, null, null, null, 0, null, this);
    }
}
