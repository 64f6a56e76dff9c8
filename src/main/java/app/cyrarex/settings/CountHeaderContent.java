/*
 * Draws one settings navigation row. The title is a fixed string and the subtitle is a plural
 * count of the entries in items. The variant picks the names flavour (0) or the glossaries flavour
 * (any other value). Each call first checks Compose's change flags and may skip. Otherwise it
 * builds a click action around callback, caches it in the composer's slot until callback changes,
 * and hands title, count text and action to SettingsComponents.NavigationRow.
 */
package app.cyrarex.settings;

import app.cyrarex.R;
import f7.Unit;
import h5.StringResources;
import m0.ComposeStateHolder;
import m0.Composer;
import m0.ComposerCompanion;
import u7.Function0;
import u7.Function1;
import u7.Function2;

public final class CountHeaderContent implements u7.n_2 {
    /**
     * Chooses the branch in invoke: 0 gives the names row, and every other value gives the
     * glossaries row.
     */
    public final int variant;
    /**
     * Captured into the row's click action; if a different instance arrives between
     * recompositions, a new action is built.
     */
    public final Function1 callback;
    /**
     * Only its size is read, both to pick the plural form and as the number formatted into that
     * form.
     */
    public final ComposeStateHolder items;

    public CountHeaderContent(Function1 itemClickListener, ComposeStateHolder stateList, int i) {
        this.variant = i;
        this.callback = itemClickListener;
        this.items = stateList;
    }

    public CountHeaderContent(kotlin.jvm.functions.Function1 itemClickListener, ComposeStateHolder stateList, int i) {
        // Adapts a Kotlin function type through SettingsComponents.callback and casts the result,
        // so both constructors store the same u7 Function1 type.
        this((Function1) SettingsComponents.callback(itemClickListener), stateList, i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Low two flag bits equal to 2 mean no input changed; if the composer also allows
                // skipping, the whole group is skipped and its previous output reused.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String stringResource = StringResources.stringResource(R.string.names_title, composer);
                    // The size is passed twice, as the quantity that selects the plural form and
                    // as the format argument, so 1 and 3 entries can use different wording.
                    String str = StringResources.pluralStringResource(R.plurals.names_count, this.items.size(), new Object[]{Integer.valueOf(this.items.size())}, composer);
                    Function1 itemClickListener = this.callback;
                    boolean changed = composer.changed(itemClickListener);
                    Object obj3 = composer.rememberedValue();
                    // The action is rebuilt only when callback differs from the last composition
                    // or nothing is cached yet, so the row gets the same lambda instance across
                    // recompositions.
                    if (changed || obj3 == ComposerCompanion.Empty) {
                        obj3 = new ClickAction(itemClickListener, 11);
                        composer.updateRememberedValue(obj3);
                    }
                    SettingsComponents.NavigationRow(stringResource, str, (Function0) obj3, composer, 0, 4);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same flow as branch 0, but with the glossaries title and plural resources
                    // and a click action built with a different selector.
                    String stringResource2 = StringResources.stringResource(R.string.glossaries_title, composer2);
                    String str2 = StringResources.pluralStringResource(R.plurals.set_glossaries_count, this.items.size(), new Object[]{Integer.valueOf(this.items.size())}, composer2);
                    Function1 itemClickListener2 = this.callback;
                    boolean changed2 = composer2.changed(itemClickListener2);
                    Object obj4 = composer2.rememberedValue();
                    if (changed2 || obj4 == ComposerCompanion.Empty) {
                        obj4 = new ClickAction(itemClickListener2, 6);
                        composer2.updateRememberedValue(obj4);
                    }
                    SettingsComponents.NavigationRow(stringResource2, str2, (Function0) obj4, composer2, 0, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
