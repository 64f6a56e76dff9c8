package app.cyrarex.settings;

import android.content.Context;
import glossary.AppHolder;

// The advanced screen's auto-mode switch: AutoScreenContent kind 0.
public final class ModelPackLambda implements u7.n_2 {
    public final AutoScreenContent row;

    public ModelPackLambda(AppHolder settings, Context context, m0.z0_2 autoMode) {
        this.row = new AutoScreenContent(settings, context, autoMode);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.row.invoke(composer, changed);
    }
}
