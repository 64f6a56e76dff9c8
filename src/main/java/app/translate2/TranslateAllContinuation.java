/*
 * State for CloudTranslator.translateAll. invokeSuspend stores the resumed value, sets the top bit
 * of labelBits and calls translateAll again with three nulls and this object. So the saved lists,
 * strings and index are that call's only other inputs.
 */
package app.translate2;

import java.util.ArrayList;
import java.util.List;

public final class TranslateAllContinuation extends l7.c_2 {
    public final CloudTranslator owner;
    public Object result;
    public int labelBits;

    public List savedList;
    public String savedFirst;
    public ArrayList savedListA;
    public String savedSecond;
    public ArrayList savedListB;
    public int savedIndex;

    public TranslateAllContinuation(CloudTranslator owner, l7.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.translateAll(null, null, null, this);
    }
}
