package app.cyrarex.settings;

import glossary.AppHolder;

// A switch's setting under the name the AI status row uses: SettingToggleHandler (11: "aiTranslate").
public final class ScreenCallbackLambda implements u7.k_2 {
    public final SettingToggleHandler handler;

    public ScreenCallbackLambda(AppHolder settings, m0.z0_2 state, int kind) {
        this.handler = new SettingToggleHandler(settings, state, kind);
    }

    @Override
    public final Object F(Object value) {
        return this.handler.F(value);
    }
}
