/*
 * Builds the app's navigation host. Variant 0 wraps a variant-1 instance in Typography.applyTheme,
 * and variant 1 does the routing. The current route is a saveable string such as home or
 * home/names, and its last segment picks which screen composes. Route requests from outside the
 * composition arrive through the activity's pendingRoute state and are moved into the route during
 * composition. A back handler is enabled only while the route is nested. Every callback handed to
 * a screen is cached in the composer and rebuilt only when what it captures changes.
 */
package app.cyrarex.settings;

import app.cyrarex.ui.MainActivity;
import app.cyrarex.text.PrefsSource;
import app.translate2.DispatchLambda;
import f7.Unit;
import app.cyrarex.pipeline.ActionWrapper;
import m0.Composer;
import m0.ComposerCompanion;
import m0.EmptyMarker;
import m0.ListState;
import m0.ObservableState;
import m0.SnapshotState;
import app.core.BackHandler;
import app.translation.StateFactory;
import sa.StringUtils;
import u0.ComposableLambdas;
import u7.Function0;
import u7.Function1;
import u7.Function2;
import v7.Intrinsics;

public final class NavRouteContent implements u7.n_2 {
    /**
     * 0 renders the themed root, and any other value renders the route switch placed inside that
     * theme.
     */
    public final int variant;
    public final MainActivity activity;

    public NavRouteContent(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue0 = (Integer) obj2;
                int i = MainActivity.SCREEN_ID;
                if ((intValue0 & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A variant-1 instance becomes the theme's content. It is remembered under a
                    // fixed key, so the same lambda object is reused across recompositions.
                    Typography.applyTheme(ComposableLambdas.remember(546444650, new NavRouteContent(mainActivity, 1), composer), composer, 6);
                }
                return unit;
            default:
                // A route requested from outside the composition. It is read below and set back to
                // null once it has been applied.
                SnapshotState readableState = mainActivity.pendingRoute;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                int i7 = MainActivity.SCREEN_ID;
                if ((intValue & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Object[] emptyKeys = new Object[0];
                    Object routeInit = composer2.rememberedValue();
                    EmptyMarker emptyMarker = ComposerCompanion.Empty;
                    // The initializer object is remembered once, so the saveable call receives the
                    // same PrefsSource on every recomposition.
                    if (routeInit == emptyMarker) {
                        routeInit = new PrefsSource(15);
                        composer2.updateRememberedValue(routeInit);
                    }
                    // The current route is held as saveable state, with no keys, and is created
                    // through the remembered initializer.
                    ObservableState mutableState = (ObservableState) StateFactory.rememberSaveable(emptyKeys, null, (Function0) routeInit, composer2, 0, 6);
                    String str = (String) mutableState.getValue();
                    // Only the last segment selects the screen. home/languages yields languages,
                    // and a route without a slash such as home is returned unchanged because the
                    // whole string is the fallback.
                    String substringAfterLast = StringUtils.substringAfterLast(str, '/', str);
                    boolean changed = composer2.changed(mutableState);
                    Object obj3 = composer2.rememberedValue();
                    // The value setter is rebuilt only when the route state object itself changes;
                    // it is handed to several screens as itemClickListener.
                    if (changed || obj3 == emptyMarker) {
                        obj3 = new SetValueCallback(mutableState, 15);
                        composer2.updateRememberedValue(obj3);
                    }
                    Function1 itemClickListener = (Function1) obj3;
                    boolean changed2 = composer2.changed(mutableState);
                    Object obj4 = composer2.rememberedValue();
                    // This action is given to every screen as its first argument and, wrapped, to
                    // the back handler.
                    if (changed2 || obj4 == emptyMarker) {
                        obj4 = new ResetStateAction(mutableState, 21);
                        composer2.updateRememberedValue(obj4);
                    }
                    Function0 action = (Function0) obj4;
                    String str2 = (String) readableState.getValue();
                    // A pending route is applied only when the current route is not welcome; on
                    // welcome it stays pending. home maps to home, and any other name x becomes
                    // home/x, so a pending names gives home/names and then the names screen.
                    if (str2 != null && !Intrinsics.areEqual((String) mutableState.getValue(), "welcome")) {
                        // The request is cleared before the route changes, so the next
                        // recomposition does not apply it again.
                        readableState.setValue(null);
                        mutableState.setValue(!str2.equals("home") ? "home/".concat(str2) : "home");
                    }
                    Object[] emptyKeys2 = new Object[0];
                    Object listInit = composer2.rememberedValue();
                    if (listInit == emptyMarker) {
                        listInit = new PrefsSource(14);
                        composer2.updateRememberedValue(listInit);
                    }
                    // A second saveable state is shared between two branches: the glossaries
                    // callback captures it, and the entries branch reads it.
                    ListState stateList = (ListState) StateFactory.rememberSaveable(emptyKeys2, null, (Function0) listInit, composer2, 0, 6);
                    // Back is intercepted only while the route contains a slash. At home or
                    // welcome the handler is disabled.
                    boolean contains = StringUtils.contains((String) mutableState.getValue(), '/');
                    boolean changed3 = composer2.changed(action);
                    Object obj5 = composer2.rememberedValue();
                    if (changed3 || obj5 == emptyMarker) {
                        obj5 = new ActionWrapper(action, 1);
                        composer2.updateRememberedValue(obj5);
                    }
                    // The wrapped action is remembered per action instance, so the back handler
                    // keeps the same callback until action changes.
                    BackHandler.handle(contains, (Function0) obj5, composer2, 0, 0);
                    // Each branch runs in its own replaceable group with a distinct key, so
                    // switching screens replaces the slot contents instead of mixing them.
                    switch (substringAfterLast) {
                        case "settings":
                            composer2.startReplaceableGroup(1147337364);
                            SettingsComponents.SettingsScreen(0, composer2, action, itemClickListener);
                            composer2.endGroup(false);
                            break;
                        case "languages":
                            composer2.startReplaceableGroup(1147341960);
                            SettingsComponents.LanguagesScreen(action, composer2, 0);
                            composer2.endGroup(false);
                            break;
                        case "names":
                            composer2.startReplaceableGroup(1147349860);
                            SettingsComponents.NamesScreen(action, composer2, 0);
                            composer2.endGroup(false);
                            break;
                        case "glossaries":
                            composer2.startReplaceableGroup(1147344145);
                            // The glossaries callback captures both the list state and the route
                            // setter, so a change in either one rebuilds it.
                            boolean changed8 = composer2.changed(stateList) | composer2.changed(itemClickListener);
                            Object obj10 = composer2.rememberedValue();
                            if (changed8 || obj10 == emptyMarker) {
                                obj10 = new DispatchLambda(itemClickListener, 7, stateList);
                                composer2.updateRememberedValue(obj10);
                            }
                            SettingsComponents.GlossariesScreen(0, composer2, action, (Function1) obj10);
                            composer2.endGroup(false);
                            break;
                        case "welcome":
                            composer2.startReplaceableGroup(1147332420);
                            // The welcome screen gets two activity-based callbacks. The first also
                            // captures the route state and is rebuilt when either the state or the
                            // activity changes.
                            boolean changed9 = composer2.changed(mutableState) | composer2.changedInstance(mainActivity);
                            Object obj11 = composer2.rememberedValue();
                            if (changed9 || obj11 == emptyMarker) {
                                obj11 = new DispatchLambda(mainActivity, 6, mutableState);
                                composer2.updateRememberedValue(obj11);
                            }
                            Function1 itemClickListener2 = (Function1) obj11;
                            boolean changed10 = composer2.changedInstance(mainActivity);
                            Object obj12 = composer2.rememberedValue();
                            if (changed10 || obj12 == emptyMarker) {
                                obj12 = new MainActivityActions(mainActivity, 3);
                                composer2.updateRememberedValue(obj12);
                            }
                            SettingsComponents.WelcomeScreen(0, composer2, (Function0) obj12, itemClickListener2);
                            composer2.endGroup(false);
                            break;
                        case "subscribe":
                            composer2.startReplaceableGroup(1147339848);
                            SettingsComponents.SubscribeScreen(action, composer2, 0);
                            composer2.endGroup(false);
                            break;
                        case "diagnostics":
                            composer2.startReplaceableGroup(1147356746);
                            SettingsComponents.DiagnosticsScreen(action, composer2, 0);
                            composer2.endGroup(false);
                            break;
                        case "advanced":
                            // The advanced screen receives the shared action plus two activity
                            // callbacks built with selectors 4 and 5.
                            composer2.startReplaceableGroup(1147361022);
                            boolean changed11 = composer2.changedInstance(mainActivity);
                            Object obj13 = composer2.rememberedValue();
                            if (changed11 || obj13 == emptyMarker) {
                                obj13 = new MainActivityActions(mainActivity, 4);
                                composer2.updateRememberedValue(obj13);
                            }
                            Function0 action5 = (Function0) obj13;
                            boolean changed12 = composer2.changedInstance(mainActivity);
                            Object obj14 = composer2.rememberedValue();
                            if (changed12 || obj14 == emptyMarker) {
                                obj14 = new MainActivityActions(mainActivity, 5);
                                composer2.updateRememberedValue(obj14);
                            }
                            SettingsComponents.AdvancedScreen(action, action5, (Function0) obj14, composer2, 0);
                            composer2.endGroup(false);
                            break;
                        case "downloads":
                            composer2.startReplaceableGroup(1147351861);
                            SettingsComponents.DownloadsScreen(0, composer2, action, itemClickListener);
                            composer2.endGroup(false);
                            break;
                        case "practice":
                            composer2.startReplaceableGroup(1147358887);
                            // PracticeScreen and MergeSettingsScreen.Screen declare their composer
                            // parameter with other types, so the same composer object is cast for
                            // each call.
                            PracticeScreenKt.PracticeScreen(action, (runtime.Composer) composer2, 0);
                            composer2.endGroup(false);
                            break;
                        case "mergeProfile":
                            composer2.startReplaceableGroup(1147354475);
                            MergeSettingsScreen.Screen(action, (runtime.ComposeSession) composer2, 0);
                            composer2.endGroup(false);
                            break;
                        case "entries":
                            composer2.startReplaceableGroup(1147347477);
                            // The list state's current content is read at composition time and
                            // passed to EntriesScreen as a value.
                            SettingsComponents.EntriesScreen(stateList.get(), action, composer2, 0);
                            composer2.endGroup(false);
                            break;
                        default:
                            // home and any segment not listed above fall here and show the home
                            // screen with four activity callbacks, built with selectors 6, 0, 1
                            // and 2.
                            composer2.startReplaceableGroup(1147365877);
                            boolean changed13 = composer2.changedInstance(mainActivity);
                            Object obj15 = composer2.rememberedValue();
                            if (changed13 || obj15 == emptyMarker) {
                                obj15 = new MainActivityActions(mainActivity, 6);
                                composer2.updateRememberedValue(obj15);
                            }
                            Function0 action6 = (Function0) obj15;
                            boolean changed14 = composer2.changedInstance(mainActivity);
                            Object obj16 = composer2.rememberedValue();
                            if (changed14 || obj16 == emptyMarker) {
                                obj16 = new MainActivityActions(mainActivity, 0);
                                composer2.updateRememberedValue(obj16);
                            }
                            Function0 action7 = (Function0) obj16;
                            boolean changed15 = composer2.changedInstance(mainActivity);
                            Object obj17 = composer2.rememberedValue();
                            if (changed15 || obj17 == emptyMarker) {
                                obj17 = new MainActivityActions(mainActivity, 1);
                                composer2.updateRememberedValue(obj17);
                            }
                            Function0 action8 = (Function0) obj17;
                            boolean changed16 = composer2.changedInstance(mainActivity);
                            Object obj18 = composer2.rememberedValue();
                            if (changed16 || obj18 == emptyMarker) {
                                obj18 = new MainActivityActions(mainActivity, 2);
                                composer2.updateRememberedValue(obj18);
                            }
                            SettingsComponents.HomeScreen(itemClickListener, action6, action7, action8, (Function0) obj18, composer2, 0);
                            composer2.endGroup(false);
                            break;
                    }
                }
                return unit;
        }
    }
}
