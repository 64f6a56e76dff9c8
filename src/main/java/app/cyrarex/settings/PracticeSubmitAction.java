/*
 * Saves one glossary entry from two text-field states into a fixed set, then clears both fields
 * and increments a shared integer state.
 */
package app.cyrarex.settings;

import base.Unit;
import functions.Action;
import runtime.ComposeStateHolder;
import runtime.ObservableState;
import glossary.GlossaryDatabase;

public final class PracticeSubmitAction implements u7.a_2 {
    public final GlossaryDatabase database;
    public final long setId;
    public final ObservableState wordField;
    public final ObservableState meaningField;
    public final ComposeStateHolder stateHolder;

    public PracticeSubmitAction(GlossaryDatabase database, long setId, ObservableState wordField, ObservableState meaningField, ComposeStateHolder stateHolder) {
        this.database = database;
        this.setId = setId;
        this.wordField = wordField;
        this.meaningField = meaningField;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        ObservableState wordField = this.wordField;
        String word = (String) wordField.getValue();
        ObservableState meaningField = this.meaningField;
        String meaning = (String) meaningField.getValue();
        this.database.insertEntry(this.setId, word, meaning, true);
        wordField.setValue("");
        meaningField.setValue("");
        ComposeStateHolder stateHolder = this.stateHolder;
        stateHolder.setInt(stateHolder.getInt() + 1);
        return Unit.INSTANCE;
    }
}
