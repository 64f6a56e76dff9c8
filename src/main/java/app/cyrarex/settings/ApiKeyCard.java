/*
 * Serves as a two-argument composable body whose behaviour is fixed by the constructor used. One
 * constructor stores five callbacks, and invoke passes them to ActionButtons.actionRow. The other
 * stores the app, language info and three states, and invoke draws a single button whose click
 * action is remembered across recompositions. The same five Object fields hold either set, so each
 * branch of invoke casts them back in the order its constructor stored them.
 */
package app.cyrarex.settings;

import app.cyrarex.App;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import kotlin.Unit;
import material.Buttons;
import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableIntState;
import runtime.MutableState;
import text.StringsKt;
import app.translate2.LanguageInfo;

public final class ApiKeyCard implements u7.n_2 {

    // Selects which of the two bodies invoke renders; the fields below change meaning with it
    public final int variant;
    /**
     * Variant 0 keeps the item callback here and four no-argument actions in the next fields;
     * variant 1 keeps the App, LanguageInfo, text state, second state and int state.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ApiKeyCard(App app, LanguageInfo languageInfo, MutableState text, MutableState secondState, MutableIntState intState) {
        this.variant = 1;
        this.first = app;
        this.second = languageInfo;
        this.third = text;
        this.fourth = secondState;
        this.fifth = intState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Function1 onItem = (Function1) this.first;
                Function0 action = (Function0) this.second;
                Function0 action2 = (Function0) this.third;
                Function0 action3 = (Function0) this.fourth;
                Function0 action4 = (Function0) this.fifth;
                Composer composer = (Composer) obj;
                // This branch ignores the incoming changed flags and always passes
                // updateChangedFlags(1) to the row.
                ActionButtons.actionRow(onItem, action, action2, action3, action4, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                App app = (App) this.first;
                LanguageInfo languageInfo = (LanguageInfo) this.second;
                MutableState text = (MutableState) this.third;
                MutableState secondState = (MutableState) this.fourth;
                MutableIntState intState = (MutableIntState) this.fifth;
                Composer composer = (Composer) obj;
                // Skips only when the low two bits of the flags equal 2 and the composer allows
                // it, which keeps the previous output; flags 6 gives 2 and may skip, while flags 3
                // gives 3 and renders.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean notBlank = !StringsKt.isBlank((String) text.getValue());
                    // The click action is rebuilt only when the app, the language info or the text
                    // state changes, or when nothing is remembered yet; a change to the other two
                    // states alone reuses the stored ScreenActions.
                    boolean changed = composer.changedInstance(app) | composer.changedInstance(languageInfo) | composer.changed(text);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerCompanion.Empty) {
                        remembered = new ScreenActions(app, languageInfo, text, secondState, (m0.d1_2) intState);
                        composer.updateRememberedValue(remembered);
                    }
                    // The button is enabled only while the text value is not blank, so a value of
                    // only spaces disables it.
                    Buttons.button((Function0) remembered, null, notBlank, null, null, null, ActionButtons.EMPTY_CONTENT, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ApiKeyCard(Function1 onItem, Function0 action, Function0 action2, Function0 action3, Function0 action4, int changed) {
        this.variant = 0;
        this.first = onItem;
        this.second = action;
        this.third = action2;
        this.fourth = action3;
        this.fifth = action4;
    }
}
