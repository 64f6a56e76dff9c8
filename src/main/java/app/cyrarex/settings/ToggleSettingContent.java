/*
 * Composes one settings switch row bound to a boolean observable state and the app holder. Variant
 * 0 is the manga-blocks switch, whose subtitle depends on $anyAvailable. Any other value is the AI
 * switch, which passes $anyAvailable straight to SwitchRow. In both variants the switch shows the
 * state's current value. Its change handler is built from the holder and the state and cached
 * until the holder instance changes.
 */
package app.cyrarex.settings;

import app.cyrarex.R;
import glossary.AppHolder;
import f7.Unit;
import h5.StringResources;
import m0.Composer;
import m0.ComposerCompanion;
import m0.ObservableState;
import u7.Function1;
import u7.Function2;

public final class ToggleSettingContent implements u7.n_2 {
    /**
     * In variant 0 this picks between two subtitle resources; in other variants it is passed as
     * SwitchRow's fourth argument.
     */
    public final boolean $anyAvailable;
    public final int variant;
    public final AppHolder appHolder;
    public final ObservableState mutableValue;

    public ToggleSettingContent(boolean z, AppHolder appHolder, ObservableState mutableValue, int i) {
        this.variant = i;
        this.$anyAvailable = z;
        this.appHolder = appHolder;
        this.mutableValue = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The branch is skipped when the low flag bits equal 2 and the composer allows
                // skipping.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String stringResource = StringResources.stringResource(R.string.manga_blocks, composer);
                    // When $anyAvailable is false, the subtitle comes from the need-pack resource
                    // instead of the normal one.
                    String stringResource2 = StringResources.stringResource(this.$anyAvailable ? R.string.manga_blocks_sub : R.string.manga_blocks_need_pack, composer);
                    ObservableState observableState = this.mutableValue;
                    boolean bool = (Boolean) observableState.getValue();
                    AppHolder appHolder = this.appHolder;
                    boolean changed = composer.changedInstance(appHolder);
                    Object obj3 = composer.rememberedValue();
                    // The handler is rebuilt only when the holder instance changes or nothing is
                    // cached yet. The state object is captured at that moment.
                    if (changed || obj3 == ComposerCompanion.Empty) {
                        obj3 = new SettingToggleHandler(appHolder, (m0.z0_2) observableState, 3);
                        composer.updateRememberedValue(obj3);
                    }
                    // Passes false for the fourth SwitchRow argument, whereas the AI variant
                    // passes $anyAvailable there.
                    SettingsComponents.SwitchRow(stringResource, stringResource2, bool, false, 0L, (Function1) obj3, composer, 0, 24);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String stringResource3 = StringResources.stringResource(R.string.ai_toggle, composer2);
                    String stringResource4 = StringResources.stringResource(R.string.ai_toggle_sub, composer2);
                    ObservableState observableState2 = this.mutableValue;
                    boolean bool2 = (Boolean) observableState2.getValue();
                    AppHolder appHolder2 = this.appHolder;
                    boolean changed2 = composer2.changedInstance(appHolder2);
                    Object obj4 = composer2.rememberedValue();
                    if (changed2 || obj4 == ComposerCompanion.Empty) {
                        // Same caching rule as variant 0, but the handler is built with selector
                        // 23 instead of 3.
                        obj4 = new SettingToggleHandler(appHolder2, (m0.z0_2) observableState2, 23);
                        composer2.updateRememberedValue(obj4);
                    }
                    SettingsComponents.SwitchRow(stringResource3, stringResource4, bool2, this.$anyAvailable, 0L, (Function1) obj4, composer2, 0, 16);
                }
                return Unit.INSTANCE;
        }
    }
}
