/*
 * Composable content lambda that draws one styled text through ActionButtons.styledText, using the
 * stored string resource, color and text.
 */
package app.cyrarex.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextBlock implements Function2 {
    public final int textRes;
    public final long color;
    public final String text;

    public TextBlock(int textRes, int mask, long color, String text) {
        this.textRes = textRes;
        this.color = color;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        m0.q_2 composer = (m0.q_2) composerArg;
        ((Number) changedArg).intValue();
        int changedFlags = m0.d_2.S(7);
        ActionButtons.styledText(this.textRes, this.color, this.text, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
