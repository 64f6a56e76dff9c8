/*
 * Handles three callbacks of the model-pack and bubble settings screens, chosen by kind, which
 * each constructor fixes. Kind 0 receives the Uri picked for import, finds the catalogue pack
 * named by the selected state, records a 0.0 progress entry for it and hands a TranslationTask to
 * ta.v_2.p. Kind 1 adds one ModelDownloadContent item per pack name in a list to a ContentGroup,
 * and kind 2 adds a fixed set of six bubble and slider items. The Object fields change type by
 * kind, and F casts each to the type its kind's constructor stored.
 */
package app.cyrarex.settings;

import android.content.Context;
import android.net.Uri;

import app.cyrarex.App;
import app.translate2.ModelCatalog;
import app.translate2.TimeSummary;
import app.translate2.TranslationTask;
import glossary.AppHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ImportPickerHandler implements u7.k_2 {
    /**
     * Selects the branch of F: 0, 1 or 2, set by whichever constructor built the instance.
     */
    public final int kind;
    /**
     * Holds a ya.c_2 scope for kinds 0 and 1 and an AppHolder for kind 2.
     */
    public final Object scope;
    public final m0.d1_2 targetState;
    public final m0.z0_2 stateList;
    /**
     * Holds an m0.z0_2 state for kind 0, the ArrayList of pack names for kind 1 and an m0.d1_2 for
     * kind 2.
     */
    public final Object profileState;
    public final m0.z0_2 selectedState;
    public final Context context;
    /**
     * Holds a String for kinds 0 and 1 and an m0.d1_2 for kind 2; appRef likewise holds an App or
     * an m0.d1_2.
     */
    public final Object languageName;
    public final Object appRef;

    public ImportPickerHandler(
        ya.c_2 appScope,
        m0.z0_2 selectedState,
        m0.z0_2 stateList,
        Context context,
        String languageName,
        App appRef,
        m0.d1_2 targetState,
        m0.z0_2 profileState) {
        this.kind = 0;
        this.scope = appScope;
        this.selectedState = selectedState;
        this.stateList = stateList;
        this.context = context;
        this.languageName = languageName;
        this.appRef = appRef;
        this.targetState = targetState;
        this.profileState = profileState;
    }

    public ImportPickerHandler(ArrayList profileState, m0.z0_2 selectedState, ya.c_2 appScope, App appRef, Context context, String languageName, m0.z0_2 stateList, m0.d1_2 targetState) {
        this.kind = 1;
        this.profileState = profileState;
        this.selectedState = selectedState;
        this.scope = appScope;
        this.appRef = appRef;
        this.context = context;
        this.languageName = languageName;
        this.stateList = stateList;
        this.targetState = targetState;
    }

    // the same, for a scope held under another name
    public ImportPickerHandler(ArrayList profileState, m0.z0_2 selectedState, ta.t_2 appScope, App appRef, Context context, String languageName, m0.z0_2 stateList, m0.d1_2 targetState) {
        // The cast needs the ta.t_2 argument to also be a ya.c_2 at run time, otherwise
        // ClassCastException is thrown before the instance is built.
        this(profileState, selectedState, (ya.c_2) appScope, appRef, context, languageName, stateList, targetState);
    }

    public ImportPickerHandler(AppHolder appHolder, m0.d1_2 targetState, m0.d1_2 stateList, m0.d1_2 profileState, m0.z0_2 selectedState, Context context, m0.d1_2 languageName, m0.d1_2 appRef) {
        this.kind = 2;
        this.scope = appHolder;
        this.targetState = targetState;
        this.stateList = stateList;
        this.profileState = profileState;
        this.selectedState = selectedState;
        this.context = context;
        this.languageName = languageName;
        this.appRef = appRef;
    }

    @Override 
    public final Object F(Object value) {
        int i = this.kind;
        Object profile = this.profileState;
        m0.z0_2 selected = this.selectedState;
        Object scopeRef = this.scope;
        switch (i) {
            case 0:
                ya.c_2 appScope = (ya.c_2) scopeRef;
                String str = (String) this.languageName;
                App app = (App) this.appRef;
                m0.z0_2 profileValue = (m0.z0_2) profile;
                Uri uri = (Uri) value;
                TimeSummary packById = null;
                // Linear scan that keeps the first pack whose name equals the selected name; a
                // null selected value matches nothing, so no task starts.
                Iterator it = ModelCatalog.allPacks().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (((TimeSummary) next).name.equals((String) selected.getValue())) {
                        packById = (TimeSummary) next;
                        break;
                    }
                }
                // Cleared before the checks below, so a null Uri or an unknown pack name still
                // resets the selection.
                selected.setValue(null);
                if (uri != null && packById != null) {
                    m0.z0_2 progressState = this.stateList;
                    Map map = (Map) progressState.getValue();
                    String packName = packById.name;
                    Float f = 0.0f;
                    // The state is set to what g7.c0_2.g returns for the old map and a (pack name,
                    // 0.0) pair, and this happens before the task is handed off; the task then
                    // receives the same progressState.
                    progressState.setValue(g7.c0_2.g(map, new f7.h(packName, f)));
                    ta.v_2.p(appScope, null, new TranslationTask(packById, this.context, uri, str, app, progressState, this.targetState, profileValue, null), 3);
                }
                return f7.t_2.a;
            case 1:
                ArrayList arrayList = (ArrayList) profile;
                ya.c_2 groupScope = (ya.c_2) scopeRef;
                App groupApp = (App) this.appRef;
                String groupLanguage = (String) this.languageName;
                ContentGroup contentGroup = (ContentGroup) value;
                v7.j_2.e("$this$Group", contentGroup);
                // One item per list entry, in list order; an empty list adds nothing, and every
                // item shares the key -445186678.
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    String entry = (String) iterator.next();
                    ModelDownloadContent downloadContent = new ModelDownloadContent(
                        entry,
                        this.selectedState,
                        groupScope,
                        groupApp,
                        this.context,
                        groupLanguage,
                        this.stateList,
                        this.targetState,
                        1);
                    contentGroup.addItem(new u0.a_2(-445186678, true, downloadContent));
                }
                return f7.t_2.a;
            default:
                AppHolder appHolder = (AppHolder) scopeRef;
                m0.d1_2 listHolder = (m0.d1_2) this.stateList;
                m0.d1_2 profileHolder = (m0.d1_2) profile;
                m0.d1_2 languageHolder = (m0.d1_2) this.languageName;
                m0.d1_2 appHolderState = (m0.d1_2) this.appRef;
                ContentGroup group = (ContentGroup) value;
                v7.j_2.e("$this$Group", group);
                // Six items are added in this order: BubbleSettingsContent variants 3, 4 and 5
                // bound to targetState, stateList and profileState, then AutoScreenContent, then
                // two SliderContent items.
                BubbleSettingsContent bubbleContent = new BubbleSettingsContent(appHolder, this.targetState, 3);
                group.addItem(new u0.a_2(-1866820011, true, bubbleContent));
                BubbleSettingsContent listContent = new BubbleSettingsContent(appHolder, listHolder, 4);
                group.addItem(new u0.a_2(-2103263924, true, listContent));
                BubbleSettingsContent profileContent = new BubbleSettingsContent(appHolder, profileHolder, 5);
                group.addItem(new u0.a_2(-593242099, true, profileContent));
                AutoScreenContent autoContent = new AutoScreenContent(appHolder, selected, this.context);
                group.addItem(new u0.a_2(916779726, true, autoContent));
                SliderContent firstSlider = new SliderContent(appHolder, languageHolder, appHolderState, 0);
                group.addItem(new u0.a_2(-1868165745, true, firstSlider));
                // Gets the same two states as the first slider but in swapped order, with variant
                // 1 instead of 0.
                SliderContent secondSlider = new SliderContent(appHolder, appHolderState, languageHolder, 1);
                group.addItem(new u0.a_2(-358143920, true, secondSlider));
                return f7.t_2.a;
        }
    }
}
