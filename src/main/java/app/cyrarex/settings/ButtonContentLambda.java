/*
 * Acts as a composable lambda that hands a stored Action to one of several settings composables,
 * with an integer kind picking which one. Most kinds forward the action to a row or screen
 * composable, pass change flags built from 1 and ignore arg2. Kinds 1 and 10, and every kind not
 * matched by a case, instead draw a button whose click handler is the action; these differ only in
 * the content lambda taken from SettingsComponents.
 */
package app.cyrarex.settings;

import f7.Unit;
import j0.ButtonComponent;
import m0.ComposeHelpers;
import m0.Composer;
import u7.Action;
import u7.Function2;

public final class ButtonContentLambda implements u7.n_2 {
    public final int kind;
    public final Action action;

    /**
     * Kind selects the branch in invoke and does not change after construction.
     */
    public ButtonContentLambda(Action action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    public ButtonContentLambda(Action action, int i, int kind) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * The receiver must be a Composer. arg2 is unboxed only in the button branches, so the
     * forwarding kinds accept any second argument.
     */
    @Override
    public Object invoke(Object receiver, Object arg2) {
        Composer c = (Composer) receiver;
        switch (this.kind) {
            case 0: {
                // Flags come from the constant 1 rather than from arg2, so the callee gets the
                // same flags on every call.
                int changed = ComposeHelpers.updateChangedFlags(1);
                SettingsComponents.actionButton(this.action, c, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int i2 = ((Integer) arg2).intValue();
                // When the low two bits equal 2 and the composer is skipping, the button from the
                // last pass is kept.
                if ((i2 & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // The action becomes the button's click handler, and
                    // SettingsComponents.iconLambda supplies what is drawn inside it.
                    ButtonComponent.Button(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            SettingsComponents.iconLambda,
                            c,
                            805306368,
                            510);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int changed2 = ComposeHelpers.updateChangedFlags(1);
                SettingsComponents.sectionRow(this.action, c, changed2);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed3 = ComposeHelpers.updateChangedFlags(1);
                SettingsComponents.infoRow(this.action, c, changed3);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed4 = ComposeHelpers.updateChangedFlags(1);
                SettingsComponents.bubbleRow(this.action, c, changed4);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed5 = ComposeHelpers.updateChangedFlags(1);
                SettingsComponents.bubbleRow(this.action, c, changed5);
                return Unit.INSTANCE;
            }
            case 6: {
                int changed6 = ComposeHelpers.updateChangedFlags(1);
                SettingsComponents.chipRow(this.action, c, changed6);
                return Unit.INSTANCE;
            }
            case 7: {
                int changed7 = ComposeHelpers.updateChangedFlags(1);
                // The composer is cast to runtime.ComposeSession; a composer of another type
                // throws ClassCastException here.
                MergeSettingsScreen.Screen(this.action, (runtime.ComposeSession) c, changed7);
                return Unit.INSTANCE;
            }
            case 8: {
                int changed8 = ComposeHelpers.updateChangedFlags(1);
                SettingsComponents.headerRow(this.action, c, changed8);
                return Unit.INSTANCE;
            }
            case 9: {
                int changed9 = ComposeHelpers.updateChangedFlags(1);
                // Same requirement for runtime.Composer.
                PracticeScreenKt.PracticeScreen(this.action, (runtime.Composer) c, changed9);
                return Unit.INSTANCE;
            }
            case 10: {
                int i11 = ((Integer) arg2).intValue();
                if ((i11 & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    ButtonComponent.Button(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            SettingsComponents.labelLambda,
                            c,
                            805306368,
                            510);
                }
                return Unit.INSTANCE;
            }
            // Reached by kind 11 and by any other value outside 0 to 10.
            default: {
                int i12 = ((Integer) arg2).intValue();
                if ((i12 & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    ButtonComponent.Button(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            SettingsComponents.hintLambda,
                            c,
                            805306368,
                            510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
