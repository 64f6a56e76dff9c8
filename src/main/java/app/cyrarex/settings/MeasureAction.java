package app.cyrarex.settings;

import app.cyrarex.App;
import glossary.AppHolder;

// "Measure" of the AI model: ScreenActions kind 4 (the speed benchmark, which writes "aiPageMs").
public final class MeasureAction implements u7.a_2 {
    public final ScreenActions action;

    public MeasureAction(ya.c_2 scope, m0.z0_2 measuring, AppHolder settings, App app, m0.d1_2 pageMs, int kind) {
        this.action = new ScreenActions(scope, measuring, settings, app, pageMs, kind);
    }

    @Override
    public final Object g() {
        return this.action.g();
    }
}
