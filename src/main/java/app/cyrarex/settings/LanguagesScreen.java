/*
 * Composable body of the languages screen, drawn inside a box scope. It shows an about text, a
 * search field bound to searchQuery, and then two optional sections: languages on the phone and
 * languages available to add. Each section is wrapped in a replaceable group with its own constant
 * key, and an empty list still opens and closes a differently keyed group. That keeps the
 * composer's slot layout aligned whichever branch runs. The click and list-content handlers are
 * cached with rememberedValue and rebuilt only when a captured input changes. All the data it
 * reads comes from the constructor fields.
 */
package app.cyrarex.settings;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import app.cyrarex.App;
import app.cyrarex.R;
import app.translate2.SortComparator;
import f7.Unit;
import glossary.AppHolder;
import g7.ListUtils;
import h5.StringResources;
import m0.ComposeStateHolder;
import m0.Composer;
import m0.ComposerCompanion;
import m0.ObservableState;
import sa.StringUtils;
import u7.ComposableBlock;
import u7.ItemClickListener;
import v.BoxScope;
import v7.Intrinsics;
import ya.AppScope;

import java.util.ArrayList;
import java.util.List;

public final class LanguagesScreen implements u7.o_2 {

    public final ArrayList languages;

    public final AppScope coroutineScope;

    public final App app;

    public final Context context;

    public final String currentLanguage;

    public final ArrayList availableLanguages;

    public final ObservableState searchQuery;

    public final ObservableState filterState;

    public final ObservableState sortState;

    public final ComposeStateHolder listState;

    public final AppHolder labelResolver;

    public final ObservableState showOnlyInstalled;

    public LanguagesScreen(ArrayList languages, AppScope coroutineScope, App app, Context context, String currentLanguage, ArrayList availableLanguages, ObservableState searchQuery, ObservableState filterState, ObservableState sortState, ComposeStateHolder listState, AppHolder labelResolver, ObservableState showOnlyInstalled) {
        this.languages = languages;
        this.coroutineScope = coroutineScope;
        this.app = app;
        this.context = context;
        this.currentLanguage = currentLanguage;
        this.availableLanguages = availableLanguages;
        this.searchQuery = searchQuery;
        this.filterState = filterState;
        this.sortState = sortState;
        this.listState = listState;
        this.labelResolver = labelResolver;
        this.showOnlyInstalled = showOnlyInstalled;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope scope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter("$this$MgScreen", scope);
        // When the change mask reports nothing new and the composer allows skipping, the output
        // from the last pass is kept and no child is recomposed.
        if (((changed & 17) == 16) && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsComponents.AboutSection(StringResources.getString(R.string.languages_about, composer), null, 0L, composer, 0, 6);
            String query = (String) this.searchQuery.getValue();
            // This callback captures only searchQuery, so it is built once, when the slot is still
            // EMPTY, and never rebuilt.
            Object onQueryChange = composer.rememberedValue();
            if (onQueryChange == ComposerCompanion.EMPTY) {
                onQueryChange = new SetValueCallback(this.searchQuery, 11);
                composer.updateRememberedValue(onQueryChange);
            }
            SettingsComponents.SearchField(query, (ItemClickListener) onQueryChange, StringResources.getString(R.string.languages_search, composer), SizeKt.FillWholeMaxWidth, false, false, 0, null, composer, 3120, 240);
            if (this.languages.isEmpty()) {
                // An empty group with its own key stands in for the section, so the slots of the
                // later section keep the same positions when this list becomes empty.
                composer.startReplaceableGroup(706411662);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(706279044);
                SettingsComponents.SectionHeader(StringResources.getString(R.string.languages_on_phone, composer), null, composer, 0, 2);
                // Non-short-circuit | makes every changed call run on every pass, so each records
                // its comparison slot; with || later calls could be skipped and the slots would
                // shift.
                boolean inputsChanged = composer.changedInstance(this.languages) | composer.changedInstance(this.coroutineScope) | composer.changedInstance(this.app) | composer.changedInstance(this.context) | composer.changed(this.currentLanguage);
                Object onClick = composer.rememberedValue();
                if (inputsChanged || onClick == ComposerCompanion.EMPTY) {
                    onClick = new ImportPickerHandler(this.languages, (m0.z0_2) this.filterState, this.coroutineScope, this.app, this.context, this.currentLanguage, (m0.z0_2) this.sortState, (m0.d1_2) this.listState);
                    composer.updateRememberedValue(onClick);
                }
                SettingsComponents.ImportPickerList((ItemClickListener) onClick, composer, 0);
                composer.endReplaceableGroup(false);
            }
            if (this.availableLanguages.isEmpty()) {
                composer.startReplaceableGroup(707064398);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(706462812);
                // The count picks the plural form and is also the format argument; for example, 3
                // available languages selects the form for 3 with "3" substituted.
                SettingsComponents.SectionHeader(StringResources.getPluralString(R.plurals.languages_available, this.availableLanguages.size(), new Object[]{this.availableLanguages.size()}, composer), null, composer, 0, 2);
                // The comparator takes labelResolver, so the order follows the entries' resolved
                // labels.
                List allCurated = ListUtils.sorted(this.availableLanguages, new SortComparator(10, this.labelResolver));
                // Without a search query, only the first 8 entries are listed until the full list is requested.
                List visible = !((Boolean) this.showOnlyInstalled.getValue()).booleanValue() && StringUtils.isBlank((String) this.searchQuery.getValue()) ? ListUtils.take(8, allCurated) : allCurated;
                // Both the trimmed and the full sorted list are inputs, because ListContent
                // receives each of them.
                boolean listChanged = composer.changedInstance(visible) | composer.changedInstance(this.coroutineScope) | composer.changedInstance(this.app) | composer.changedInstance(this.context) | composer.changed(this.currentLanguage) | composer.changedInstance(allCurated);
                Object listContent = composer.rememberedValue();
                if (listChanged || listContent == ComposerCompanion.EMPTY) {
                    listContent = new ListContent(visible, allCurated, (m0.z0_2) this.filterState, this.coroutineScope, this.app, this.context, this.currentLanguage, (m0.z0_2) this.sortState, (m0.d1_2) this.listState, (m0.z0_2) this.showOnlyInstalled);
                    composer.updateRememberedValue(listContent);
                }
                SettingsComponents.ImportPickerList((ItemClickListener) listContent, composer, 0);
                composer.endReplaceableGroup(false);
            }
        }
        return Unit.INSTANCE;
    }
}
