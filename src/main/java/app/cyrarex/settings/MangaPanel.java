package app.cyrarex.settings;

import app.cyrarex.App;
import glossary.AppHolder;

// The advanced screen's comics group: block mode (needs the base pack), thorough search, second reader, skipping
// cut-off bubbles, reading order, and unloading the comic model.
public final class MangaPanel implements u7.k_2 {
    public final boolean basePack;
    public final AppHolder settings;
    public final m0.z0_2 blocks;
    public final m0.z0_2 thorough;
    public final m0.z0_2 secondReader;
    public final m0.z0_2 skipCut;
    public final m0.z0_2 order;
    public final App app;
    public final ya.c_2 scope;

    public MangaPanel(boolean basePack, AppHolder settings, Object blocks, Object thorough, Object secondReader,
            Object skipCut, Object order, App app, Object scope) {
        this.basePack = basePack;
        this.settings = settings;
        this.blocks = (m0.z0_2) blocks;
        this.thorough = (m0.z0_2) thorough;
        this.secondReader = (m0.z0_2) secondReader;
        this.skipCut = (m0.z0_2) skipCut;
        this.order = (m0.z0_2) order;
        this.app = app;
        this.scope = (ya.c_2) scope;
    }

    @Override
    public final Object F(Object p) {
        ContentGroup group = (ContentGroup) p;
        group.addItem(new u0.a_2(-1519440870, true, new ToggleSettingContent(basePack, settings, blocks, 0)));
        group.addItem(new u0.a_2(-1519440871, true, new SettingsRowComposable(settings, thorough, 0)));
        group.addItem(new u0.a_2(-1519440872, true, new SettingsRowComposable(settings, secondReader, 1)));
        group.addItem(new u0.a_2(-1519440873, true, new SettingsRowComposable(settings, skipCut, 2)));
        group.addItem(new u0.a_2(-1519440874, true, new SettingsRowComposable(settings, order, 3)));
        group.addItem(new u0.a_2(-1519440875, true, new UnloadMangaDialogContent(app, scope, 0)));
        return f7.t_2.a;
    }
}
