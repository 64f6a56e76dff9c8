/*
 * Builds the confirm dialog for unloading manga and its button, with kind 0 as the dialog and kind
 * 1 as the button nested inside it. The button's action is a LambdaTask built from the app and
 * scope with variant 10.
 */
package app.cyrarex.settings;

import app.cyrarex.App;
import app.cyrarex.R;
import app.translate2.LambdaTask;

public final class UnloadMangaDialogContent implements u7.n_2 {
    public final int kind;
    public final App app;
    public final ya.c_2 profileHolder;

    public UnloadMangaDialogContent(App app, ya.c_2 scope, int i) {
        this.kind = i;
        this.app = app;
        this.profileHolder = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                m0.q_2 composer = (m0.q_2) composerArg;
                // Same bit test in both kinds: low two bits equal to 2 with composer.x() true
                // calls L() instead of drawing.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    SettingsComponents.ConfirmDialog(
                        h5.a_2.b(R.string.manga_unload, composer),
                        h5.a_2.b(R.string.manga_unload_sub, composer),
                        u0.f_2.b(1084353995,  new UnloadMangaDialogContent(this.app, this.profileHolder, 1), composer),
                        composer, 384
                    );
                }
                return f7.t_2.a;
            default:
                m0.q_2 buttonComposer = (m0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && buttonComposer.x()) {
                    buttonComposer.L();
                } else {
                    String label = h5.a_2.b(R.string.manga_unload_button, buttonComposer);
                    App app = this.app;
                    // Uses | rather than ||, so h is called for both app and scope on every pass.
                    boolean changed = buttonComposer.h(app);
                    ya.c_2 scope = this.profileHolder;
                    boolean changedScope = changed | buttonComposer.h(scope);
                    Object rememberedValue = buttonComposer.G();
                    // A new LambdaTask is built and passed to a0 only when h reported true for
                    // either value or G returned m0.l_2.a; otherwise the object from G is reused
                    // as the click action.
                    if (changedScope || rememberedValue == m0.l_2.a) {
                        rememberedValue = new LambdaTask(app, 10, scope);
                        buttonComposer.a0(rememberedValue);
                    }
                    SettingsComponents.ActionButton(label, false, 0, false, false, null, (u7.a_2) rememberedValue, buttonComposer, 0, 62);
                }
                return f7.t_2.a;
        }
    }

}
