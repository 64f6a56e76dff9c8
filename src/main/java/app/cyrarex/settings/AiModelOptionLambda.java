/*
 * Renders one model-pack row per instance. invoke receives a composer and an Integer of changed
 * bits, and the kind fixed at construction picks which pack and which optional subtitle go to
 * ActionButtons.modelPackRow. Every branch passes the other captured fields unchanged, so rows
 * built from the same values receive the same state objects, scope, app and label. Kinds 0 to 4
 * take packs from ModelPacks with no subtitle, and kinds 5 and 6 take packs from ModelCatalog with
 * a localized subtitle. Any other kind falls through to the base pack.
 */
package app.cyrarex.settings;

import app.cyrarex.App;
import app.cyrarex.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.translate2.ModelCatalog;
import app.translate2.TimeSummary;
import app.translate2.ModelPacks;

public final class AiModelOptionLambda implements Function2 {
    public final int kind;
    public final m0.d1_2 state;
    public final App app;
    public final m0.z0_2 modelState;
    public final m0.z0_2 flagState;
    public final c.i_2 iconState;
    public final ya.c_2 scope;
    public final String label;
    public final m0.z0_2 enabledState;

    public AiModelOptionLambda(m0.d1_2 state, App app, m0.z0_2 modelState, m0.z0_2 flagState, c.i_2 iconState, ya.c_2 scope, String label, m0.z0_2 enabledState, int kind) {
        this.kind = kind;
        this.state = state;
        this.app = app;
        this.modelState = modelState;
        this.flagState = flagState;
        this.iconState = iconState;
        this.scope = scope;
        this.label = label;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // kind is read once per call. Values of 7 and above, and negative values, all land in the
        // default branch, which shows the base pack.
        switch (this.kind) {
            case 0: {
                m0.q_2 composer = (m0.q_2) p0;
                // When the low two bits of the Integer equal 2 and composer.x() returns true, the
                // branch calls composer.L() and returns without building the row. For example, 6 &
                // 3 is 2, so 6 can skip, while 7 & 3 is 3, so the row is built.
                if ((((Integer) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                // Rows without a subtitle pass null and the trailing int 14. The branches that
                // supply a subtitle string pass 4 or 8 instead.
                ActionButtons.modelPackRow(this.state, this.app, this.modelState, this.flagState, this.iconState, this.scope, this.label, this.enabledState, ModelPacks.jaPack, null, composer, 14);
                return Unit.INSTANCE;
            }
            case 1: {
                m0.q_2 composer = (m0.q_2) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                ActionButtons.modelPackRow(this.state, this.app, this.modelState, this.flagState, this.iconState, this.scope, this.label, this.enabledState, ModelPacks.jaFullPack, null, composer, 14);
                return Unit.INSTANCE;
            }
            case 2: {
                m0.q_2 composer = (m0.q_2) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                ActionButtons.modelPackRow(this.state, this.app, this.modelState, this.flagState, this.iconState, this.scope, this.label, this.enabledState, ModelPacks.koPack, null, composer, 14);
                return Unit.INSTANCE;
            }
            case 3: {
                m0.q_2 composer = (m0.q_2) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                ActionButtons.modelPackRow(this.state, this.app, this.modelState, this.flagState, this.iconState, this.scope, this.label, this.enabledState, ModelPacks.zhPack, null, composer, 14);
                return Unit.INSTANCE;
            }
            case 4: {
                m0.q_2 composer = (m0.q_2) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                ActionButtons.modelPackRow(this.state, this.app, this.modelState, this.flagState, this.iconState, this.scope, this.label, this.enabledState, ModelPacks.ocrPack, null, composer, 14);
                return Unit.INSTANCE;
            }
            case 5: {
                m0.q_2 composer = (m0.q_2) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                // The subtitle is resolved from a string resource through h5.a_2.b with the
                // composer on every call of this branch, rather than being stored in the instance.
                TimeSummary modelPack = ModelCatalog.e4bPack;
                String preciseSub = h5.a_2.b(R.string.dl_ai_precise_sub, composer);
                ActionButtons.modelPackRow(this.state, this.app, this.modelState, this.flagState, this.iconState, this.scope, this.label, this.enabledState, modelPack, preciseSub, composer, 4);
                return Unit.INSTANCE;
            }
            case 6: {
                m0.q_2 composer = (m0.q_2) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                TimeSummary modelPack2 = ModelCatalog.e2bPack;
                String lightSub = h5.a_2.b(R.string.dl_ai_light_sub, composer);
                ActionButtons.modelPackRow(this.state, this.app, this.modelState, this.flagState, this.iconState, this.scope, this.label, this.enabledState, modelPack2, lightSub, composer, 4);
                return Unit.INSTANCE;
            }
            default: {
                m0.q_2 composer = (m0.q_2) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                // The default branch shows the base pack from ModelPacks, subtitled with the
                // dl_required string. It passes 8, unlike the 4 used by the two ModelCatalog
                // branches.
                TimeSummary modelPack3 = ModelPacks.basePack;
                String requiredLabel = h5.a_2.b(R.string.dl_required, composer);
                ActionButtons.modelPackRow(this.state, this.app, this.modelState, this.flagState, this.iconState, this.scope, this.label, this.enabledState, modelPack3, requiredLabel, composer, 8);
                return Unit.INSTANCE;
            }
        }
    }
}
