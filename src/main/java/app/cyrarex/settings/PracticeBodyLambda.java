package app.cyrarex.settings;

import app.cyrarex.R;
import glossary.AppHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The practice screen's step card (kind 1): what to do now; once a page was translated, Finish ends the steps. */
public final class PracticeBodyLambda implements Function2 {
    public final int kind;
    public final AppHolder appHolder;
    public final functions.Action onDone;
    public final runtime.ComposeStateHolder step;
    public final runtime.ObservableState session;

    public PracticeBodyLambda(AppHolder appHolder, functions.Action onDone, runtime.ComposeStateHolder step,
            runtime.ObservableState session, int kind) {
        this.kind = kind;
        this.appHolder = appHolder;
        this.onDone = onDone;
        this.step = step;
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        m0.q_2 c = (m0.q_2) obj;
        int current = step.getInt();
        int text = current == 0 ? R.string.howto_3 : current == 1 ? R.string.practice_zoom : R.string.practice_close;
        SettingsComponents.bodyText(h5.a_2.b(text, c), null, 0L, c, 0, 6);
        Object pages = session.getValue();
        if (pages instanceof Integer && (Integer) pages > 0) {
            SettingsComponents.textButton(h5.a_2.b(R.string.practice_finish, c), 0L, () -> {
                step.setInt(5);
                return Unit.INSTANCE;
            }, c, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
