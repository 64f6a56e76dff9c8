/*
 * Renders one row for a downloadable model: a title and a status line, then a check icon, a delete
 * button, a download or resume button, or nothing, depending on progress and download state. Below
 * those it can add a progress line and an install-from-file link. Each callback object is kept in
 * the composer and rebuilt only when an input it depends on changes. The row reads progress,
 * downloaded and partialBytes directly and hands the state holders on to its callbacks.
 */
package app.cyrarex.settings;

import app.cyrarex.App;
import app.cyrarex.R;
import app.translate2.ActionTask;
import app.translate2.ActionTask2;
import app.translate2.TimeSummary;

import app.core.fc;

public final class ModelDownloadRow implements u7.o_2 {

    public final App app;

    public final String subtitle;

    public final Float progress;

    public final c.i_2 filePicker;

    public final TimeSummary model;

    public final String sourceUrl;

    public final m0.d1_2 deleteState;

    public final m0.z0_2 installState;

    public final m0.z0_2 downloadState;

    public final ta.t_2 scope;

    public final boolean allowsInstall;

    public final boolean canInstallFromFile;

    public final long partialBytes;

    public final boolean downloaded;

    public final m0.z0_2 fileState;

    public ModelDownloadRow(final Float progress, final boolean canInstallFromFile, final boolean downloaded, final m0.z0_2 fileState, final TimeSummary model, final c.i_2 filePicker, final boolean allowsInstall, final App app, final ta.t_2 scope, final long partialBytes, final String sourceUrl, final String subtitle, final m0.d1_2 deleteState, final m0.z0_2 installState, final m0.z0_2 downloadState) {
        this.progress = progress;
        this.canInstallFromFile = canInstallFromFile;
        this.downloaded = downloaded;
        this.fileState = fileState;
        this.model = model;
        this.filePicker = filePicker;
        this.allowsInstall = allowsInstall;
        this.app = app;
        this.scope = scope;
        this.partialBytes = partialBytes;
        this.sourceUrl = sourceUrl;
        this.subtitle = subtitle;
        this.deleteState = deleteState;
        this.installState = installState;
        this.downloadState = downloadState;
    }

    @Override
    public final Object o(final Object o, final Object o1, final Object o2) {
        final v.v_2 rowScope = (v.v_2) o;
        final m0.q_2 composer = (m0.q_2) o1;
        final int changed = (Integer) o2;
        v7.j_2.e("$this$BlockRow", rowScope);
        // When bits 0x11 of the flags equal 0x10 and composer.x() returns true, only composer.L()
        // runs and nothing is emitted.
        if ((changed & 0x11) == 0x10 && composer.x()) {
            composer.L();
        } else {
            final y0.f_2 verticalAlignment = y0.b_2.p;
            final v.b_2 arrangement = v.j_2.a;
            // The outer node is laid out through v.l0_2.a with 12 and vertical alignment y0.b_2.p;
            // the inner one below uses v.s_2.a with 2.
            final v.m0_2 rowPolicy = v.l0_2.a(new v.g_2(12), verticalAlignment, composer, 54);
            final int rowHash = composer.P;
            final m0.k1_2 rowLocals = composer.m();
            final y0.l_2 baseModifier = y0.l_2.a;
            final y0.o_2 rowModifier = y0.a_2.c(composer, baseModifier);
            w1.j_2.d.getClass();
            final w1.n_2 nodeFactory = w1.i_2.b;
            composer.U();
            // Depending on composer.O, either a node is created with nodeFactory or composer.d0()
            // is called; the same steps repeat for the inner node at 450.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            final w1.h setPolicy = w1.i_2.e;
            m0.d_2.P(rowPolicy, composer, setPolicy);
            final w1.h setLocals = w1.i_2.d;
            m0.d_2.P(rowLocals, composer, setLocals);
            final w1.h setHash = w1.i_2.f;
            // The hash is written only when composer.O is set or the stored value differs from
            // rowHash.
            if (composer.O || !v7.j_2.a(composer.G(), rowHash)) {
                m0.m_2.v(rowHash, composer, rowHash, setHash);
            }
            final w1.h setModifier = w1.i_2.c;
            m0.d_2.P(rowModifier, composer, setModifier);
            // The inner node's modifier is derived from v.n0_2.a; the title and status line are
            // emitted inside that node.
            final y0.o_2 weightModifier = v.n0_2.a(v.n0_2.a);
            final v.u_2 columnPolicy = v.s_2.a(new v.g_2(2), y0.b_2.r, composer, 6);
            final int columnHash = composer.P;
            final m0.k1_2 columnLocals = composer.m();
            final y0.o_2 columnModifier = y0.a_2.c(composer, weightModifier);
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
            TimeSummary model = this.model;
            final String title = model.getTitle();
            final m0.k2_2 typographyLocal = j0.v2_2.a;
            final f2.i0_2 titleStyle = ((j0.u2_2) composer.k(typographyLocal)).i;
            j0.t2.b(title, null, AppColors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
            final Float progress = this.progress;
            final boolean downloaded = this.downloaded;
            final long partialBytes = this.partialBytes;
            String str;
            // The status text follows a fixed priority: an active download, then a finished one,
            // then a partial file, then none.
            if (progress != null) {
                composer.Q(-40252649);
                // Progress is a fraction: 0.25 of a 120 MB model shows "30" of "120", with the
                // product truncated to an int.
                str = h5.a_2.c(R.string.downloading_of, new Object[] { String.valueOf((int) (progress.floatValue() * model.getSizeMb())), String.valueOf(model.getSizeMb()) }, composer);
                composer.p(false);
            } else if (downloaded) {
                composer.Q(-40248394);
                str = h5.a_2.c(R.string.model_downloaded_mb, new Object[] { String.valueOf(model.getSizeMb()) }, composer);
                composer.p(false);
            } else if (partialBytes > 0L) {
                composer.Q(-40244924);
                // Bytes are divided by 1,000,000 and truncated, so 45,600,000 bytes show as 45.
                str = h5.a_2.c(R.string.model_partial, new Object[] { String.valueOf(partialBytes / 1000000), String.valueOf(model.getSizeMb()) }, composer);
                composer.p(false);
            } else {
                composer.Q(-40241254);
                str = h5.a_2.c(R.string.model_not_downloaded_mb, new Object[] { String.valueOf(model.getSizeMb()) }, composer);
                composer.p(false);
            }
            final String subtitle = this.subtitle;
            String suffix;
            // A null subtitle gives an empty suffix; otherwise " · " and the subtitle are appended
            // after the status.
            if (subtitle == null || (suffix = " \u00b7 ".concat(subtitle)) == null) {
                suffix = "";
            }
            final String statusLine = a9.f_2.w(str, suffix);
            final f2.i0_2 statusStyle = ((j0.u2_2) composer.k(typographyLocal)).l;
            j0.t2.b(statusLine, null, AppColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 65530);
            composer.p(true);
            final m0.t0_2 empty = m0.l_2.a;
            // While progress is set, no trailing control is emitted, so neither delete nor
            // download is offered until it is cleared.
            if (progress != null) {
                composer.Q(-1064125852);
                composer.p(false);
            } else if (downloaded && this.allowsInstall) {
                composer.Q(-1064079197);
                final l1.f_2 checkIcon = fc.a();
                final String label = h5.a_2.b(R.string.downloaded, composer);
                final long tint = AppColors.success;
                j0.i0_2.b(checkIcon, label, androidx.compose.foundation.layout.c_2.f(baseModifier, 22), tint, composer, 384, 0);
                composer.p(false);
            } else {
                final App app = this.app;
                final ta.t_2 scope = this.scope;
                final m0.d1_2 deleteState = this.deleteState;
                // A downloaded model without allowsInstall gets a delete button running ActionTask
                // with code 1.
                if (downloaded) {
                    composer.Q(-1696887905);
                    final String label = h5.a_2.b(R.string.delete, composer);
                    // The delete callback is rebuilt when app, scope or model changes, or when
                    // nothing has been stored yet.
                    final boolean changedKeys = composer.h(app) | composer.h(scope) | composer.h(model);
                    Object remembered = composer.G();
                    if (changedKeys || remembered == empty) {
                        final ActionTask deleteAction = new ActionTask(app, scope, model, deleteState, 1);
                        composer.a0(deleteAction);
                        remembered = deleteAction;
                    }
                    SettingsComponents.ActionButton(label, false, 0L, false, false, null, (u7.a_2) remembered, composer, 0, 62);
                    composer.p(false);
                } else {
                    composer.Q(-1696879824);
                    // The label reads "resume" when some bytes already exist and "download"
                    // otherwise; both labels use the same StartDownloadAction.
                    final String label = h5.a_2.b(partialBytes > 0L ? R.string.resume : R.string.download, composer);
                    final boolean scopeChanged = composer.h(scope) | composer.h(app);
                    final String sourceUrl = this.sourceUrl;
                    // sourceUrl is checked with composer.f while the other keys use composer.h; a
                    // change in any of them rebuilds the download callback.
                    final boolean changedKeys = scopeChanged | composer.f(sourceUrl) | composer.h(model);
                    Object remembered = composer.G();
                    if (changedKeys || remembered == empty) {
                        final StartDownloadAction downloadAction = new StartDownloadAction(model, scope, this.installState, this.downloadState, app, deleteState, sourceUrl);
                        composer.a0(downloadAction);
                        remembered = downloadAction;
                    }
                    SettingsComponents.ActionButton(label, true, 0L, false, false, null, (u7.a_2) remembered, composer, 48, 60);
                    composer.p(false);
                }
            }
            composer.p(true);
            if (progress != null) {
                composer.Q(-475611306);
                // A progress of 0 or less is passed as null, so a download that has not yet
                // reported progress gets a progress line with no value.
                SettingsComponents.ProgressLine(progress.floatValue() > 0.0F ? progress : null, 0L, composer, 0, 2);
            } else {
                composer.Q(-1859019766);
            }
            composer.p(false);
            // The file link is offered only for models that are neither downloaded nor
            // downloading, and only when canInstallFromFile is set.
            if (this.canInstallFromFile && !downloaded && progress == null) {
                composer.Q(-475608690);
                final String label = h5.a_2.b(R.string.install_from_file, composer);
                final long linkColor = AppColors.accent;
                final m0.z0_2 fileState = this.fileState;
                final boolean stateChanged = composer.f(fileState) | composer.h(model);
                final c.i_2 filePicker = this.filePicker;
                final boolean changedKeys = stateChanged | composer.h(filePicker);
                Object remembered = composer.G();
                if (changedKeys || remembered == empty) {
                    // ActionTask2 with code 5 receives the model, the file picker and the file
                    // state, and is rebuilt when any of them changes.
                    remembered = new ActionTask2(model, filePicker, fileState, 5);
                    composer.a0(remembered);
                }
                SettingsComponents.TextLink(label, linkColor, (u7.a_2) remembered, composer, 0, 0);
            } else {
                composer.Q(-1858854102);
            }
            composer.p(false);
        }
        return f7.t_2.a;
    }
}
