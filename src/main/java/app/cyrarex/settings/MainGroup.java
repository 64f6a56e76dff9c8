/*
 * Fills a ContentGroup with the main settings section in a fixed order. A ToggleSettingContent for
 * the language state comes first. Next come four SettingsRowComposable rows of kinds 0 to 3, bound
 * in turn to the source, mode, count and name states. Last is an UnloadMangaDialogContent given
 * the app and scope. Every row shares the prefs holder, and each item is wrapped in u0.a_2 with
 * its own fixed key.
 */
package app.cyrarex.settings;

import app.cyrarex.App;
import glossary.AppHolder;

public final class MainGroup implements u7.k_2 {
    public final boolean expanded;
    public final AppHolder prefs;
    public final m0.z0_2 langState;
    public final m0.z0_2 sourceState;
    public final m0.z0_2 modeState;
    public final m0.z0_2 countState;
    public final App app;
    public final m0.z0_2 nameState;

    public final ya.c_2 scope;

    public MainGroup(final boolean expanded, final AppHolder prefs, final m0.z0_2 langState, final m0.z0_2 sourceState, final m0.z0_2 modeState, final m0.z0_2 countState, final m0.z0_2 nameState, final App app, final ya.c_2 scope) {
        this.expanded = expanded;
        this.prefs = prefs;
        this.langState = langState;
        this.sourceState = sourceState;
        this.modeState = modeState;
        this.countState = countState;
        this.nameState = nameState;
        this.app = app;
        this.scope = scope;
    }

    @Override
    public final Object F(final Object o) {
        ContentGroup contentGroup$Group = (ContentGroup)o;
        v7.j_2.e("$this$Group", contentGroup$Group);
        final ToggleSettingContent safeCollapsibleGroup$Group2 = new ToggleSettingContent(this.expanded,
                this.prefs,
                this.langState, 0);
        contentGroup$Group.addItem(new u0.a_2(-1562392505, true,safeCollapsibleGroup$Group2));

        // Each row pairs one state with a kind number from 0 to 3. Changing one without the other
        // binds that state to a different kind.
        SettingsRowComposable row1 = new SettingsRowComposable(this.prefs, this.sourceState, 0);
        contentGroup$Group.addItem(new u0.a_2(1825426878, true, row1));

        SettingsRowComposable row2 = new SettingsRowComposable(this.prefs, this.modeState, 1);
        contentGroup$Group.addItem(new u0.a_2( -997261825, true,row2));

        SettingsRowComposable row3 = new SettingsRowComposable(this.prefs, this.countState, 2);
        contentGroup$Group.addItem(new u0.a_2(475016768, true,row3));

        SettingsRowComposable row4 = new SettingsRowComposable(this.prefs, this.nameState, 3);
        contentGroup$Group.addItem(new u0.a_2(1947295361, true, row4));

        UnloadMangaDialogContent content = new UnloadMangaDialogContent(this.app, this.scope, 0);
        contentGroup$Group.addItem(new u0.a_2(-875393342, true, content));
        return f7.t_2.a;
    }
}
