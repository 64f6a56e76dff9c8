/*
 * Draws the settings row for the glossary cache and, nested inside it, the button that clears it.
 * The constructor's argument order picks the mode: (count, store) gives mode 0, the row, and
 * (store, count) gives mode 1, the button. The row builds a mode-1 instance as its content slot.
 * Both modes read the same count state, so the subtitle and the button's fourth argument follow
 * one number.
 */
package app.cyrarex.settings;

import app.cyrarex.R;
import app.translate2.LambdaTask;
import glossary.GlossaryDatabase;

public final class CacheDialogContent implements u7.n_2 {
    public final int mode;
    public final m0.d1_2 $cacheCount;
    public final GlossaryDatabase $cacheStore;

    public CacheDialogContent(m0.d1_2 cacheCount, GlossaryDatabase glossaryDatabase) {
        this.mode = 0;
        this.$cacheCount = cacheCount;
        this.$cacheStore = glossaryDatabase;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                m0.q_2 composer = (m0.q_2) composerObj;
                // When the low two bits of the changed value are 2 and composer.x() is true,
                // composer.L() is called and nothing is drawn this time.
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The count goes to h5.a_2.a twice, once alone and once as the only format
                    // argument, and the mode-1 instance is wrapped by u0.f_2.b as the row's
                    // content.
                    SettingsComponents.SettingsItem(h5.a_2.b(R.string.set_cache, composer), h5.a_2.a(R.plurals.set_cache_sub, this.$cacheCount.h(), new Object[]{this.$cacheCount.h()}, composer), u0.f_2.b(162975961, new CacheDialogContent(this.$cacheStore, this.$cacheCount), composer), composer, 384);
                }
                return f7.t_2.a;
            default:
                m0.q_2 composer2 = (m0.q_2) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    String name = h5.a_2.b(R.string.clear, composer2);
                    // A count of 0 gives false and a count of 3 gives true; this goes to
                    // ActionButton as its fourth argument.
                    boolean hasEntries = this.$cacheCount.h() > 0;
                    boolean storeChanged = composer2.h(this.$cacheStore);
                    Object clearAction = composer2.G();
                    // The LambdaTask over the store and the count is reused from composer.G(). It
                    // is rebuilt only when composer.h reports the store as changed or the slot
                    // holds the m0.l_2.a marker.
                    if (storeChanged || clearAction == m0.l_2.a) {
                        clearAction = new LambdaTask(this.$cacheStore, 23, this.$cacheCount);
                        composer2.a0(clearAction);
                    }
                    SettingsComponents.ActionButton(name, false, 0L, hasEntries, false, null, (u7.a_2) clearAction, composer2, 0, 54);
                }
                return f7.t_2.a;
        }
    }

    public CacheDialogContent(GlossaryDatabase glossaryDatabase, m0.d1_2 cacheCount) {
        this.mode = 1;
        this.$cacheStore = glossaryDatabase;
        this.$cacheCount = cacheCount;
    }
}
