/*
 * Renders one settings block inside a row scope: a title, a two-option selector for the precise
 * and light models, a description of the chosen model, an optional low-RAM warning, a status line
 * and a Download or Measure button. The selected option comes from comparing the selectedModel
 * state with the precise pack's name. The status text comes from downloaded, measuring and
 * measuredMs together. Select and click callbacks are kept in composer slots and rebuilt only when
 * the values they capture change, so a pass with the same inputs reuses the same objects.
 */
package app.cyrarex.settings;

import app.cyrarex.App;
import app.cyrarex.R;

import glossary.AppHolder;

import app.translate2.MemoryClass;
import app.translate2.ModelCatalog;
import app.translate2.TimeSummary;

import java.util.Arrays;
import java.util.List;

/**
 * AI model settings block: model selector, description, low-RAM and speed
 * notes, and a Download or Measure button.
 */
public final class AiModelBlock implements u7.o_2 {

    /**
     * Light option. Its totalMinutes() value fills the light subtitle through
     * ActionButtons.formatSize, and it is one of the inputs that rebuild the selection callback.
     */
    public final TimeSummary lightModel;

    public final AppHolder settings;

    public final ya.c_2 scope;

    public final App app;

    /**
     * Fixed for this instance. False shows the not-downloaded status and the Download button; true
     * shows the measurement status and the Measure button.
     */
    public final boolean downloaded;

    /**
     * Holds a String compared with the precise pack's name. A match means index 0, and any other
     * value means index 1.
     */
    public final m0.z0_2 selectedModel;

    /**
     * Integer state read as milliseconds. Above 0 it is shown as seconds, and above 15000 it also
     * adds the slow warning.
     */
    public final m0.d1_2 measuredMs;

    /**
     * Boolean state. While it is true the status reads as measuring and the Measure button is
     * disabled.
     */
    public final m0.z0_2 measuring;

    /**
     * Wrapped in an ItemClickAction only when it changes or the slot is still empty.
     */
    public final u7.k_2 onDownload;

    public AiModelBlock(TimeSummary lightModel, AppHolder settings, ya.c_2 scope, App app, boolean downloaded,
            m0.z0_2 selectedModel, m0.d1_2 measuredMs, m0.z0_2 measuring, u7.k_2 onDownload) {
        this.lightModel = lightModel;
        this.settings = settings;
        this.scope = scope;
        this.app = app;
        this.downloaded = downloaded;
        this.selectedModel = selectedModel;
        this.measuredMs = measuredMs;
        this.measuring = measuring;
        this.onDownload = onDownload;
    }

    /**
     * Composable body that receives the row scope, the composer and the change flags, and returns
     * f7.t_2.a on both paths.
     */
    @Override
    public final Object o(Object o, Object o1, Object o2) {
        v.v_2 rowScope = (v.v_2) o;
        m0.q_2 composer = (m0.q_2) o1;
        int changed = (Integer) o2;
        v7.j_2.e("$this$BlockRow", rowScope);
        // When the masked change bits equal 16 and composer.x() allows skipping, composer.L()
        // skips the whole block and nothing below runs.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            String title = h5.a_2.b(R.string.ai_model, composer);
            m0.k2_2 typography = j0.v2_2.a;
            f2.i0_2 titleStyle = ((j0.u2_2) composer.k(typography)).i;
            long titleColor = AppColors.textPrimary;
            // Index 0 is always the precise pack and index 1 the light model, and selectedIndex
            // relies on this order.
            f7.h[] options = new f7.h[2];
            j0.t2.b(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                    65530);
            String preciseTitle = h5.a_2.b(R.string.ai_model_precise, composer);
            Object[] preciseArgs = new Object[1];
            TimeSummary e4bPack = ModelCatalog.e4bPack;
            // The precise subtitle uses the shared ModelCatalog pack, not the lightModel field, so
            // only the light option varies per instance.
            int preciseSize = e4bPack.totalMinutes();
            String preciseName = e4bPack.name;
            preciseArgs[0] = ActionButtons.formatSize(preciseSize);
            String preciseSub = h5.a_2.c(R.string.ai_model_precise_sub, preciseArgs, composer);
            options[0] = new f7.h(preciseTitle, preciseSub);
            String lightTitle = h5.a_2.b(R.string.ai_model_light, composer);
            Object[] lightArgs = new Object[1];
            TimeSummary lightModel = this.lightModel;
            lightArgs[0] = ActionButtons.formatSize(lightModel.totalMinutes());
            String lightSub = h5.a_2.c(R.string.ai_model_light_sub, lightArgs, composer);
            options[1] = new f7.h(lightTitle, lightSub);
            List items = g7.r_2.h(options);
            m0.z0_2 selectedModel = this.selectedModel;
            // For example, if the state holds the precise pack's name the index is 0, while a
            // light model name or any other string gives 1.
            int selectedIndex = !v7.j_2.a((String) selectedModel.getValue(), preciseName) ? 1 : 0;
            boolean modelChanged = composer.h(lightModel);
            AppHolder settings = this.settings;
            // The flags are combined with the non-short-circuit operator, so every composer.h call
            // runs on each pass, even after an earlier one has reported a change.
            boolean settingsChanged = modelChanged | composer.h(settings);
            ya.c_2 scope = this.scope;
            boolean scopeChanged = settingsChanged | composer.h(scope);
            App app = this.app;
            boolean inCompoChange = scopeChanged | composer.h(app);
            Object onSelect = composer.G();
            m0.d1_2 measuredMs = this.measuredMs;
            m0.t0_2 empty = m0.l_2.a;
            m0.d1_2 measured;
            m0.j2_2 selection;
            App currentApp;
            // The cached callback is reused only when none of the four inputs changed and the slot
            // does not hold the empty marker m0.l_2.a. Otherwise a new SettingsActions is built
            // and stored with composer.a0.
            if (!inCompoChange && onSelect != empty) {
                currentApp = app;
                measured = measuredMs;
                selection = selectedModel;
            } else {
                SettingsActions action = new SettingsActions(lightModel, settings, scope, selectedModel,
                        measured = measuredMs, currentApp = app);
                selection = selectedModel;
                composer.a0(action);
                onSelect = action;
            }
            ActionButtons.segmentedSelector(items, selectedIndex, 0L, (u7.k_2) onSelect, composer, 0);
            // Reads the selection state again, so the description follows the same 0/1 rule as the
            // selector.
            String about = h5.a_2.b(v7.j_2.a((String) selection.getValue(), preciseName) ? R.string.ai_model_precise_about
                    : R.string.ai_model_light_about, composer);
            f2.i0_2 aboutStyle = ((j0.u2_2) composer.k(typography)).l;
            j0.t2.b(about, null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, aboutStyle,
                    composer, 0, 0, 65530);
            // The warning appears only for the precise choice on devices whose memory class is not
            // STRONG. Both branches open and close a group with distinct keys, so the slot layout
            // stays consistent between the two cases.
            if (v7.j_2.a((String) selection.getValue(), preciseName)
                    && currentApp.getDeviceInfo().getMemoryClass() != MemoryClass.STRONG) {
                composer.Q(592172334);
                String lowRam = h5.a_2.b(R.string.ai_model_low_ram, composer);
                f2.i0_2 lowRamStyle = ((j0.u2_2) composer.k(typography)).l;
                j0.t2.b(lowRam, null, AppColors.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, lowRamStyle,
                        composer, 0, 0, 65530);
                composer.p(false);
            } else {
                composer.Q(592303836);
                composer.p(false);
            }
            boolean downloaded = this.downloaded;
            m0.z0_2 measuring = this.measuring;
            int groupKey;
            int statusRes;
            String status;
            // Status precedence is: not downloaded first, then measuring, then a positive measured
            // time, and finally the not-measured text when the time is 0 or less.
            if (!downloaded) {
                groupKey = -1366363088;
                statusRes = R.string.ai_not_downloaded;
                status = a9.f_2.p(composer, groupKey, statusRes, composer, false);
            } else if (!(Boolean) measuring.getValue()) {
                if (measured.h() > 0) {
                    composer.Q(-1366357628);
                    // For example, 4500 ms becomes 4.5 and is formatted as "4.5". String.format
                    // without a locale uses the default locale, so the decimal separator may be a
                    // comma.
                    status = h5.a_2.c(R.string.ai_speed,
                            new Object[]{String.format("%.1f",
                            Arrays.copyOf(new Object[]{Float.valueOf(measured.h() / 1000.0F)}, 1))}, composer);
                    composer.p(false);
                } else {
                    status = a9.f_2.p(composer, -1366354354, R.string.ai_not_measured, composer, false);
                }
            } else {
                groupKey = -1366360277;
                statusRes = R.string.ai_measuring;
                status = a9.f_2.p(composer, groupKey, statusRes, composer, false);
            }
            f2.i0_2 statusStyle = ((j0.u2_2) composer.k(typography)).l;
            j0.t2.b(status, null, AppColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer,
                    0, 0, 65530);
            // Checked even when the model is not downloaded. 16000 ms shows the warning and
            // exactly 15000 does not. Both branches open a group that the shared composer.p(false)
            // below closes.
            if (measured.h() > 15000) {
                composer.Q(592917047);
                String slow = h5.a_2.b(R.string.ai_slow, composer);
                f2.i0_2 slowStyle = ((j0.u2_2) composer.k(typography)).l;
                j0.t2.b(slow, null, AppColors.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, slowStyle,
                        composer, 0, 0, 65530);
            } else {
                composer.Q(593014108);
            }
            composer.p(false);
            v.b_2 arrangement = v.j_2.a;
            // Builds a row with 8 spacing for the action button. The calls that follow either
            // insert a new layout node (when composer.O is true) or reuse the existing one, then
            // set its measure policy, locals, composite key hash and modifier.
            v.m0_2 rowPolicy = v.l0_2.a(new v.g_2(8), y0.b_2.o, composer, 6);
            int compositeKey = composer.P;
            m0.k1_2 locals = composer.m();
            y0.o_2 modifier = y0.a_2.c(composer, y0.l_2.a);
            w1.j_2.d.getClass();
            w1.n_2 nodeFactory = w1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            m0.d_2.P(rowPolicy, composer, w1.i_2.e);
            m0.d_2.P(locals, composer, w1.i_2.d);
            w1.h setCompositeKeyHash = w1.i_2.f;
            // The composite key hash is written only when inserting or when the stored value
            // differs from composer.P.
            if (composer.O || !v7.j_2.a(composer.G(), compositeKey)) {
                m0.m_2.v(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            m0.d_2.P(modifier, composer, w1.i_2.c);
            if (!downloaded) {
                composer.Q(1956110605);
                String downloadLabel = h5.a_2.b(R.string.download, composer);
                u7.k_2 onDownload = this.onDownload;
                // composer.f checks the callback for change, and a new ItemClickAction with kind
                // 13 is made only then or when the slot is empty.
                boolean callbackChanged = composer.f(onDownload);
                Object onClick = composer.G();
                if (callbackChanged || onClick == empty) {
                    onClick = new ItemClickAction(onDownload, 13);
                    composer.a0(onClick);
                }
                ActionButtons.actionButton(downloadLabel, true, 0L, false, false, null, (u7.a_2) onClick, composer, 48,
                        60);
                composer.p(false);
            } else {
                composer.Q(1956277943);
                String measureLabel = h5.a_2.b(R.string.ai_measure, composer);
                // Disabled while measuring is true.
                boolean enabled = !(Boolean) measuring.getValue();
                boolean inputsChanged = composer.h(scope) | composer.h(currentApp) | composer.h(settings);
                Object onClick = composer.G();
                if (inputsChanged || onClick == empty) {
                    // The MeasureAction is rebuilt when the scope, app or settings change; the
                    // measuring and measured states are captured as they are.
                    onClick = new MeasureAction(scope, measuring, settings, currentApp, measured, 4);
                    composer.a0(onClick);
                }
                ActionButtons.actionButton(measureLabel, false, 0L, enabled, false, null, (u7.a_2) onClick, composer, 0,
                        54);
                composer.p(false);
            }
            // Closes the row node opened by composer.U above.
            composer.p(true);
        }
        return f7.t_2.a;
    }
}
