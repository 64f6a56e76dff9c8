/*
 * Fills a content group with two neural model panels built from the same captured settings,
 * translator, app, language, engine state and observable state. Each panel is wrapped in a
 * ComposableLambda with its own fixed key and added in order, so the first panel always comes
 * before the second. Every call to invoke builds new panel instances.
 */
package app.cyrarex.settings;

import app.cyrarex.App;
import app.compose.ComposeStateHolder;
import app.compose.ObservableState;
import glossary.AppHolder;
import app.scope.AppScope;
import app.translate2.Intensity;
import app.ui.runtime.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GroupContent implements Function1 {
    public final boolean enabled;
    public final AppHolder settingsStore;
    public final AppScope translator;
    public final App app;
    public final String language;
    public final Intensity engineState;
    public final ObservableState modelState;
    public final ComposeStateHolder stateHolder;
    public final ObservableState downloadState;
    public final ObservableState messageState;

    public GroupContent(boolean enabled, AppHolder settingsStore, AppScope translator, App app, String language, Intensity engineState, ObservableState modelState, ComposeStateHolder stateHolder, ObservableState downloadState, ObservableState messageState) {
        this.enabled = enabled;
        this.settingsStore = settingsStore;
        this.translator = translator;
        this.app = app;
        this.language = language;
        this.engineState = engineState;
        this.modelState = modelState;
        this.stateHolder = stateHolder;
        this.downloadState = downloadState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentGroup ContentGroup = (ContentGroup) obj;
        // The first panel is built with the enabled flag first, which selects one NeuralModelPanel
        // constructor.
        NeuralModelPanel panel = new NeuralModelPanel(this.enabled, this.settingsStore, this.translator, this.app, this.language, this.engineState, this.modelState, this.stateHolder, this.downloadState, this.messageState);
        ContentGroup.addItem(new ComposableLambda(1415776474, true, panel));
        // The same captured values are passed in a different order, starting with the engine
        // state, which selects a different NeuralModelPanel constructor. The distinct key keeps
        // this item separate from the first one in composition.
        ContentGroup.addItem(new ComposableLambda(-677784559, true, new NeuralModelPanel(this.engineState, this.enabled, this.stateHolder, this.downloadState, this.messageState, this.translator, this.app, this.settingsStore, this.language, this.modelState)));
        return Unit.INSTANCE;
    }
}
