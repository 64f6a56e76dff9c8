package app.cyrarex.settings;

import app.cyrarex.App;
import app.translate2.TimeSummary;
import glossary.AppHolder;

// The settings' AI translation group: the switch (usable once the model is on the phone), the model choice with its
// download and speed, and, when the English -> target language pack that AI translation goes through is missing,
// its download row.
public final class AiTranslateAction implements u7.k_2 {
    public final TimeSummary lightModel;
    public final AppHolder settings;
    public final ya.c_2 scope;
    public final App app;
    public final boolean downloaded;
    public final m0.z0_2 model;
    public final m0.d1_2 pageMs;
    public final m0.z0_2 measuring;
    public final u7.k_2 nav;
    public final m0.z0_2 enabled;
    public final m0.z0_2 bridgeProgress;
    public final m0.d1_2 bridgeVersion;

    public AiTranslateAction(TimeSummary lightModel, AppHolder settings, ya.c_2 scope, App app, boolean downloaded,
            m0.z0_2 model, m0.d1_2 pageMs, m0.z0_2 measuring, kotlin.jvm.functions.Function1 nav, m0.z0_2 enabled, m0.z0_2 bridgeProgress,
            m0.d1_2 bridgeVersion) {
        this.lightModel = lightModel;
        this.settings = settings;
        this.scope = scope;
        this.app = app;
        this.downloaded = downloaded;
        this.model = model;
        this.pageMs = pageMs;
        this.measuring = measuring;
        this.nav = SettingsComponents.callback(nav);
        this.enabled = enabled;
        this.bridgeProgress = bridgeProgress;
        this.bridgeVersion = bridgeVersion;
    }

    @Override
    public final Object F(Object p) {
        ContentGroup group = (ContentGroup) p;
        group.addItem(new u0.a_2(1004733385, true, new ToggleSettingContent(downloaded, settings, enabled, 1)));
        group.addItem(new u0.a_2(1004733386, true, new AiModelBlock(lightModel, settings, scope, app, downloaded,
                model, pageMs, measuring, nav)));
        String target = settings.getTargetLang();
        bridgeVersion.h();
        if ((Boolean) enabled.getValue() && !target.equals("en") && !app.languageModels().hasModel("en", target)) {
            group.addItem(new u0.a_2(1004733387, true, new AiBridgeMissingRow(CategoryColors.primary, scope, app,
                    m0.d_2.I(target, m0.t0_2.k), bridgeProgress, bridgeVersion)));
        }
        return f7.t_2.a;
    }
}
