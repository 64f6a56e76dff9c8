/*
 * Composable content for the model settings, chosen by branch. Branch 0 draws the trailing control
 * of one language row: nothing for "en", an element from j0.k1_2.a while the language is in the
 * selected set, otherwise a delete button backed by ScreenActions if it is installed or a download
 * button backed by TaskRunner. Branches 1 and 2 both hand every field to
 * SettingsComponents.modelRow. Any other branch wraps a NeuralModelRow in
 * SettingsComponents.surfaceContent. The type held by selectedState depends on the branch: a Set
 * in branch 0 and a Float in the default branch.
 */
package app.cyrarex.settings;

import android.content.Context;

import app.cyrarex.App;
import app.cyrarex.R;

import java.util.Set;

public final class ModelDownloadContent implements u7.n_2 {
    public final int branch;
    public final String language;
    public final m0.z0_2 selectedState;
    /**
     * Named service, but the first two constructors fill it from their appScope argument.
     */
    public final ya.c_2 service;
    public final App app;
    public final Context context;
    /**
     * Typed Object because branches 0 to 2 read it as a String and the default branch casts it to
     * c.FileLauncher.
     */
    public final Object label;
    public final m0.z0_2 installedState;
    /**
     * Passed into every action and row built here; in the default branch its h() value also drives
     * the file check.
     */
    public final m0.d1_2 downloadState;

    public ModelDownloadContent(final String language, final ya.c_2 appScope, final App app, final Context context, final String label, final m0.z0_2 selectedState, final m0.z0_2 installedState, final m0.d1_2 downloadState) {
        // The first constructor always gives branch 0, the language-row control.
        this.branch = 0;
        this.language = language;
        this.service = appScope;
        this.app = app;
        this.context = context;
        this.label = label;
        this.selectedState = selectedState;
        this.installedState = installedState;
        this.downloadState = downloadState;
    }

    /**
     * The caller picks the branch; any value other than 0, 1 or 2 reaches the default case, which
     * casts label to c.FileLauncher, so a String label there throws ClassCastException.
     */
    public ModelDownloadContent(final String language, final m0.z0_2 selectedState, final ya.c_2 appScope, final App app, final Context context, final String label, final m0.z0_2 installedState, final m0.d1_2 downloadState, final int branch) {
        this.branch = branch;
        this.language = language;
        this.selectedState = selectedState;
        this.service = appScope;
        this.app = app;
        this.context = context;
        this.label = label;
        this.installedState = installedState;
        this.downloadState = downloadState;
    }

    public ModelDownloadContent(final m0.d1_2 downloadState, final App app, final m0.z0_2 selectedState, final c.i_2 label, final ya.c_2 service, final String language, final Context context, final m0.z0_2 installedState) {
        // The third constructor always gives branch 3, which reaches the default case.
        this.branch = 3;
        this.downloadState = downloadState;
        this.app = app;
        this.selectedState = selectedState;
        this.label = label;
        this.service = service;
        this.language = language;
        this.context = context;
        this.installedState = installedState;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final m0.q_2 composer;
        final int intValue;
        switch (this.branch) {
            case 0: {
                final String s3 = (String) this.label;
                composer = (m0.q_2) obj;
                intValue = (Integer) obj2;
                String s;
                // Mask 0x3: only flags equal to 2 with composer.x() true take the composer.L()
                // path; flags 0, 1 or 3 always build the control.
                if ((intValue & 0x3) != 0x2 || !composer.x()) {
                    final String s2 = this.language;
                    // For "en" only a composer.Q and composer.p(false) pair is emitted, with no
                    // control between them.
                    if (v7.j_2.a(s2, "en")) {
                        composer.Q(1408037819);
                        composer.p(false);
                    } else {
                        final m0.z0_2 selectedState = this.selectedState;
                        // The selected check comes before the installed check, so a language in
                        // both sets shows the j0.k1_2.a element, not a delete button.
                        if (((Set) selectedState.getValue()).contains(s2)) {
                            composer.Q(1408075422);
                            final y0.o_2 modifier = androidx.compose.foundation.layout.c_2.f(y0.l_2.a, 24);
                            j0.k1_2.a(3, 0, 390, AppColors.dividerColor, 0L, composer, modifier);
                            composer.p(false);
                        } else {
                            final boolean installed = ((Set) this.installedState.getValue()).contains(s2);
                            final ya.c_2 service = this.service;
                            final App app = this.app;
                            final m0.d1_2 downloadState = this.downloadState;
                            if (installed) {
                                composer.Q(322520857);
                                s = h5.a_2.b(R.string.delete, composer);
                                final boolean changed = composer.f(s2);
                                final boolean changed2 = composer.h(service);
                                final boolean changed3 = composer.h(app);
                                Object rememberedValue = composer.G();
                                // The delete action is rebuilt when the language, service or app
                                // changed or nothing is stored yet; the String is compared with
                                // composer.f and the objects with composer.h.
                                if (changed | changed2 | changed3 || rememberedValue == m0.l_2.a) {
                                    final ScreenActions value = new ScreenActions(s2, service, selectedState, app, downloadState);
                                    composer.a0(value);
                                    rememberedValue = value;
                                }
                                SettingsComponents.actionButton(s, false, 0L, false, false, null, (u7.a_2) rememberedValue, composer, 0, 62);
                                composer.p(false);
                            }
                            else {
                                composer.Q(322528683);
                                s = h5.a_2.b(R.string.download, composer);
                                final boolean changed4 = composer.f(s2);
                                final boolean changed5 = composer.h(service);
                                final boolean changed6 = composer.h(app);
                                final Context context = this.context;
                                final boolean changed7 = composer.h(context);
                                final boolean changed8 = composer.f(s3);
                                Object rememberedValue2 = composer.G();
                                // The download action also depends on context and label, because
                                // TaskRunner takes both, so they join the compared inputs.
                                if (changed4 | changed5 | changed6 | changed7 | changed8 || rememberedValue2 == m0.l_2.a) {
                                    final TaskRunner value2 = new TaskRunner(s2, service, selectedState, app, context, s3, downloadState);
                                    composer.a0(value2);
                                    rememberedValue2 = value2;
                                }
                                SettingsComponents.actionButton(s, true, 0L, false, false, null, (u7.a_2) rememberedValue2, composer, 48, 60);
                                composer.p(false);
                            }
                        }
                    }
                }
                else {
                    composer.L();
                }
                return f7.t_2.a;
            }
            // Branch 2 repeats branch 1 exactly; both call modelRow with the same fields in the
            // same order.
            case 1: {
                composer = (m0.q_2) obj;
                intValue = (Integer) obj2;
                if ((intValue & 0x3) != 0x2 || !composer.x()) {
                    SettingsComponents.modelRow(this.selectedState, this.service, this.app, this.context, (String) this.label, this.installedState, this.downloadState, this.language, composer);
                }
                else {
                    composer.L();
                }
                return f7.t_2.a;
            }
            case 2: {
                composer = (m0.q_2) obj;
                intValue = (Integer) obj2;
                if ((intValue & 0x3) != 0x2 || !composer.x()) {
                    SettingsComponents.modelRow(this.selectedState, this.service, this.app, this.context, (String) this.label, this.installedState, this.downloadState, this.language, composer);
                }
                else {
                    composer.L();
                }
                return f7.t_2.a;
            }
            default: {
                final c.FileLauncher launcher = (c.FileLauncher) this.label;
                composer = (m0.q_2) obj;
                intValue = (Integer) obj2;
                if ((intValue & 0x3) != 0x2 || !composer.x()) {
                    final m0.d1_2 downloadState2 = this.downloadState;
                    // The download holder's int is compared with composer.d, so a change such as 4
                    // to 5 makes changed9 true and the file is checked again; otherwise the stored
                    // Boolean is reused.
                    final boolean changed9 = composer.d(downloadState2.h());
                    Object rememberedValue3 = composer.G();
                    final App app2 = this.app;
                    if (changed9 || rememberedValue3 == m0.l_2.a) {
                        // A file-system check on the model store's file, run only under the
                        // condition above instead of on every pass.
                        rememberedValue3 = app2.getModelStore().file.exists();
                        composer.a0(rememberedValue3);
                    }
                    final boolean booleanValue = (Boolean) rememberedValue3;
                    final m0.z0_2 selectedState2 = this.selectedState;
                    // In this branch selectedState must hold a Float or null, unlike the Set read
                    // in branch 0.
                    final Float value3 = (Float) selectedState2.getValue();
                    // NeuralModelRow gets the Float value and the exists() result computed here,
                    // plus the launcher and every holder, and is built through u0.f_2.b with key
                    // -70415093.
                    SettingsComponents.surfaceContent(u0.f_2.b(-70415093, new NeuralModelRow(value3, booleanValue, launcher, app2, this.service, this.language, this.context, downloadState2, selectedState2, this.installedState), composer), composer, 6);
                }
                else {
                    composer.L();
                }
                return f7.t_2.a;
            }
        }
    }

}
