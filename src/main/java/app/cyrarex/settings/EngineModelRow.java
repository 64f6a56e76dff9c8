/*
 * Renders one engine row from a snapshot of download state. A horizontal row holds a column with
 * the language-pair title and a status line, followed by at most one action button. A progress bar
 * is emitted after the row when progress is set. The status text and the button are chosen by the
 * same precedence of downloaded, progress and sizeBytes, so the two chains must stay in step.
 * Click actions are reused from composer.G() and are rebuilt and stored with composer.a0 only when
 * a captured value's check reports a change.
 */
package app.cyrarex.settings;

import android.content.Context;

import app.cyrarex.App;
import app.cyrarex.R;

import engine.EngineStateAction;
import app.translate2.ModelRegistry;

import glossary.LanguageUtils;

import java.io.File;
import java.util.Map;

/**
 * One row in the engines list: the language pair, a status line and the
 * delete / download / retry button, plus a progress bar while downloading.
 */
public final class EngineModelRow implements u7.o_2 {
    /**
     * Null unless a download is running. It is read as a fraction, so 0.375 shows as 37 percent.
     */
    public final Float progress;
    public final boolean downloaded;
    public final ya.c_2 scope;
    public final App app;
    public final String sourceLang;
    public final String targetLang;
    public final boolean compact;
    public final Context context;
    /**
     * Null while the size is unknown and negative when listing failed, which shows a retry button;
     * otherwise it is the download size in bytes. Only a value above zero offers the download
     * button.
     */
    public final Long sizeBytes;
    public final String url;
    public final String engineId;
    public final m0.z0_2 compactMode;
    public final m0.z0_2 compactAvailable;
    public final m0.z0_2 engineStates;
    public final m0.d1_2 refreshCounter;
    public final m0.z0_2 downloadStatus;

    public EngineModelRow(Float progress, boolean downloaded, ya.c_2 scope, App app, String sourceLang,
            String targetLang, boolean compact, Context context, Long sizeBytes, String url, String engineId,
            m0.z0_2 compactMode, m0.z0_2 compactAvailable, m0.z0_2 engineStates, m0.d1_2 refreshCounter,
            m0.z0_2 downloadStatus) {
        this.progress = progress;
        this.downloaded = downloaded;
        this.scope = scope;
        this.app = app;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.compact = compact;
        this.context = context;
        this.sizeBytes = sizeBytes;
        this.url = url;
        this.engineId = engineId;
        this.compactMode = compactMode;
        this.compactAvailable = compactAvailable;
        this.engineStates = engineStates;
        this.refreshCounter = refreshCounter;
        this.downloadStatus = downloadStatus;
    }

    @Override
    public final Object o(Object scopeArg, Object composerArg, Object changedArg) {
        v.v_2 rowScope = (v.v_2) scopeArg;
        m0.q_2 composer = (m0.q_2) composerArg;
        int changed = (Integer) changedArg;
        // The body is skipped only when the mask test passes and composer.x() is true. For
        // example, changed = 16 gives 16 & 0x11 = 16 and may skip, while 17 gives 17 and always
        // renders.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            y0.f_2 verticalAlignment = y0.b_2.p;
            v.b_2 arrangement = v.j_2.a;
            // Row children are spaced by v.g_2(12). Either composer.l or composer.d0 is called
            // depending on composer.O, and then policy, locals and modifier are set. The hash is
            // written only when composer.O is set or the v7.j_2.a check of composer.G() against it
            // fails.
            v.m0_2 rowPolicy = v.l0_2.a(new v.g_2(12), verticalAlignment, composer, 54);
            int rowHash = composer.P;
            m0.k1_2 rowLocals = composer.m();
            y0.o_2 rowModifier = y0.a_2.c(composer, y0.l_2.a);
            w1.n_2 nodeFactory = w1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            w1.h setPolicy = w1.i_2.e;
            m0.d_2.P(rowPolicy, composer, setPolicy);
            w1.h setLocals = w1.i_2.d;
            m0.d_2.P(rowLocals, composer, setLocals);
            w1.h setHash = w1.i_2.f;
            if (composer.O || !v7.j_2.a(composer.G(), rowHash)) {
                m0.m_2.v(rowHash, composer, rowHash, setHash);
            }
            w1.h setModifier = w1.i_2.c;
            m0.d_2.P(rowModifier, composer, setModifier);
            y0.o_2 textModifier = v.n0_2.a(v.n0_2.a);
            // The same setup repeats for the inner column that holds the title and status texts.
            v.u_2 columnPolicy = v.s_2.a(v.j_2.c, y0.b_2.r, composer, 0);
            int columnHash = composer.P;
            m0.k1_2 columnLocals = composer.m();
            y0.o_2 columnModifier = y0.a_2.c(composer, textModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            m0.d_2.P(columnPolicy, composer, setPolicy);
            m0.d_2.P(columnLocals, composer, setLocals);
            if (composer.O || !v7.j_2.a(composer.G(), columnHash)) {
                m0.m_2.v(columnHash, composer, columnHash, setHash);
            }
            m0.d_2.P(columnModifier, composer, setModifier);
            String source = sourceLang;
            String sourceName = LanguageUtils.getDisplayName(source);
            String target = targetLang;
            String title = w1.b0_2.a(sourceName, " \u2192 ", LanguageUtils.getDisplayName(target));
            f2.i0_2 titleStyle = ((j0.u2_2) composer.k(j0.v2_2.a)).i;
            j0.t2.b(title, null, CategoryColors.titleText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 65530);
            Float progress = this.progress;
            boolean downloaded = this.downloaded;
            App app = this.app;
            boolean compact = this.compact;
            Long sizeBytes = this.sizeBytes;
            String engineId = this.engineId;
            m0.j2_2 engineStates = this.engineStates;
            String status;
            // Status precedence runs: downloaded, then in progress, then no size with a known
            // engine entry, then a negative size, then any other size, and finally the checking
            // text. A model that is downloaded and also has progress set shows the downloaded
            // text.
            if (downloaded) {
                composer.Q(-402078746);
                ModelRegistry registry = app.getModelRegistry();
                // Only files directly inside the model directory are summed, with no recursion. A
                // null listFiles result, as for a missing directory, counts as 0 bytes.
                File[] files = registry.modelDirFor(source, target, compact).listFiles();
                long dirSize;
                if (files != null) {
                    dirSize = 0L;
                    for (File file : files) {
                        dirSize = file.length() + dirSize;
                    }
                } else {
                    dirSize = 0L;
                }
                // Integer division by 1,000,000 truncates, so 2,500,000 bytes shows as 2 and
                // anything under 1,000,000 bytes shows as 0.
                String sizeText = h5.a_2.c(R.string.model_downloaded_mb,
                        new Object[]{String.valueOf(dirSize / 1000000)}, composer);
                String compactNote;
                // The note is appended only when compactMode's value is true and the
                // compactAvailable entry for engineId passes the v7.j_2.a check against
                // Boolean.FALSE. Otherwise an empty note is used.
                if ((Boolean) compactMode.getValue()
                        && v7.j_2.a(((Map) compactAvailable.getValue()).get(engineId), Boolean.FALSE)) {
                    composer.Q(-402072648);
                    compactNote = " \u00b7 " + h5.a_2.b(R.string.engine_no_compact, composer);
                    composer.p(false);
                } else {
                    composer.Q(420703864);
                    composer.p(false);
                    compactNote = "";
                }
                status = sizeText + compactNote;
                composer.p(false);
            } else if (progress != null) {
                composer.Q(-402068920);
                // The fraction is multiplied by 100 and cast to int, which truncates. So 0.999
                // shows 99, and 100 appears only once progress reaches 1.0.
                status = h5.a_2.c(R.string.downloading_pct, new Object[]{(int) (progress * 100)}, composer);
                composer.p(false);
            } else if (sizeBytes == null && ((Map) engineStates.getValue()).containsKey(engineId)) {
                composer.Q(-402064562);
                status = h5.a_2.b(R.string.engine_no_model, composer);
                composer.p(false);
            } else if (sizeBytes != null && sizeBytes < 0L) {
                composer.Q(-402061199);
                status = h5.a_2.b(R.string.engine_list_failed, composer);
                composer.p(false);
            } else if (sizeBytes != null) {
                composer.Q(-402058091);
                status = h5.a_2.c(R.string.model_not_downloaded_mb,
                        new Object[]{String.valueOf(sizeBytes.longValue() / 1000000)}, composer);
                composer.p(false);
            } else {
                composer.Q(-402054162);
                status = h5.a_2.b(R.string.engine_checking, composer);
                composer.p(false);
            }
            f2.i0_2 statusStyle = ((j0.u2_2) composer.k(j0.v2_2.a)).l;
            j0.t2.b(status, null, CategoryColors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle,
                    composer, 0, 0, 65530);
            // This p(true) follows the column's texts and the next one follows the button,
            // matching the column and row setups above in reverse order.
            composer.p(true);
            ya.c_2 scope = this.scope;
            Context context = this.context;
            m0.d1_2 refreshCounter = this.refreshCounter;
            m0.t0_2 empty = m0.l_2.a;
            // The button choice mirrors the status chain: delete when downloaded, none while
            // progress is set, download for a positive size, retry for a negative one, and none
            // otherwise.
            if (downloaded) {
                composer.Q(-829592818);
                String label = h5.a_2.b(R.string.delete, composer);
                // The DeleteModelAction is rebuilt when any of scope, app, source, target, compact
                // or context fails its check, or when the stored value is m0.l_2.a. refreshCounter
                // is passed in but not checked.
                boolean invalid = composer.h(scope) | composer.h(app) | composer.f(source) | composer.f(target)
                        | composer.g(compact) | composer.h(context);
                Object onDelete = composer.G();
                if (invalid || onDelete == empty) {
                    DeleteModelAction action = new DeleteModelAction(scope, app, source, target, compact, context,
                            refreshCounter);
                    composer.a0(action);
                    onDelete = action;
                }
                SettingsComponents.SettingsButton(label, false, 0L, false, false, null, (u7.a_2) onDelete, composer,
                        0, 62);
                composer.p(false);
            } else if (progress != null) {
                composer.Q(52820213);
                composer.p(false);
            } else if (sizeBytes != null && sizeBytes > 0L) {
                composer.Q(-829578016);
                String label = h5.a_2.b(R.string.download, composer);
                // The download action is rebuilt on a change to scope, app, context, url, source
                // or target. downloadStatus and refreshCounter are captured without being checked.
                boolean changedRefs = composer.h(scope) | composer.h(app) | composer.h(context);
                String url = this.url;
                boolean invalid = changedRefs | composer.f(url) | composer.f(source) | composer.f(target);
                Object onDownload = composer.G();
                if (invalid || onDownload == empty) {
                    DownloadModelAction action = new DownloadModelAction(source, target, scope, downloadStatus,
                            context, app, url, refreshCounter);
                    composer.a0(action);
                    onDownload = action;
                }
                SettingsComponents.SettingsButton(label, true, 0L, false, false, null, (u7.a_2) onDownload, composer,
                        48, 60);
                composer.p(false);
            } else if (sizeBytes != null && sizeBytes < 0L) {
                composer.Q(-829573348);
                String label = h5.a_2.b(R.string.retry, composer);
                boolean invalid = composer.f(engineId);
                Object onRetry = composer.G();
                if (invalid || onRetry == empty) {
                    // The retry action is rebuilt only when engineId changes. It is an
                    // EngineStateAction with variant 4 over engineStates and refreshCounter.
                    onRetry = new EngineStateAction(engineId, engineStates, refreshCounter, 4);
                    composer.a0(onRetry);
                }
                SettingsComponents.SettingsButton(label, false, 0L, false, false, null, (u7.a_2) onRetry, composer,
                        0, 62);
                composer.p(false);
            } else {
                composer.Q(53137591);
                composer.p(false);
            }
            composer.p(true);
            // The bar depends only on progress being non-null, so it also shows for a downloaded
            // row that still has progress set.
            if (progress != null) {
                composer.Q(-365272906);
                SettingsComponents.ProgressBar(progress, 0L, composer, 0, 2);
            } else {
                composer.Q(1561459102);
            }
            composer.p(false);
        }
        return f7.t_2.a;
    }
}
