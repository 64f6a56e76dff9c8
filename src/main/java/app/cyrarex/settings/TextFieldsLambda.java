/*
 * Draws either a permission status row or an editable pair of text fields with a hint, picked by
 * kind. Both branches read the two captured m0.z0_2 states. Kind 0 treats the first state as a
 * Boolean and gives the second to a ResetStateAction. Every other kind treats both as Strings and
 * lays them out in a column, each with a SetValueCallback built on its own state.
 */
package app.cyrarex.settings;

import androidx.compose.foundation.layout.FillElement;

import app.cyrarex.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldsLambda implements Function2 {
    public final int kind;
    public final m0.z0_2 originalText;
    public final m0.z0_2 translatedText;

    public TextFieldsLambda(m0.z0_2 originalText, m0.z0_2 translatedText, int kind) {
        this.kind = kind;
        this.originalText = originalText;
        this.translatedText = translatedText;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                m0.q_2 composer = (m0.q_2) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                String title = h5.a_2.b(R.string.perm_access_title, composer);
                String subtitle = h5.a_2.b(R.string.perm_access_sub, composer);
                // In kind 0 the first state must hold a Boolean, because any other value fails
                // this cast with ClassCastException.
                boolean granted = ((Boolean) this.originalText.getValue()).booleanValue();
                Object remembered = composer.G();
                m0.t0_2 empty = m0.l_2.a;
                // Unlike the field callbacks below, this action is rebuilt only when composer.G()
                // returns m0.l_2.a. There is no composer.f check against translatedText here.
                if (remembered == empty) {
                    remembered = new ResetStateAction(this.translatedText, 2);
                    composer.a0(remembered);
                }
                ActionButtons.statusRow(title, subtitle, granted, (Function0) remembered, composer, 3072);
                return Unit.INSTANCE;
            }
            default: {
                m0.q_2 composer = (m0.q_2) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                // Column with 8 spacing holding both text fields and the hint
                v.b_2 arrangement = v.j_2.a;
                v.u_2 columnPolicy = v.s_2.a(new v.g_2(8), y0.b_2.r, composer, 6);
                int keyHash = composer.P;
                m0.k1_2 locals = composer.m();
                y0.o_2 modifier = y0.a_2.c(composer, y0.l_2.a);
                w1.j_2.d.getClass();
                w1.n_2 nodeFactory = w1.i_2.b;
                // The column's setup calls, from composer.U() to the modifier's m0.d_2.P, run
                // before any child, and composer.p(true) follows the last child, the hint. New
                // children belong between them.
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                m0.d_2.P(columnPolicy, composer, w1.i_2.e);
                m0.d_2.P(locals, composer, w1.i_2.d);
                w1.h setKeyHash = w1.i_2.f;
                if (composer.O || !v7.j_2.a(composer.G(), keyHash)) {
                    m0.m_2.v(keyHash, composer, keyHash, setKeyHash);
                }
                m0.d_2.P(modifier, composer, w1.i_2.c);
                String value = (String) this.originalText.getValue();
                m0.z0_2 originalState = this.originalText;
                boolean originalChanged = composer.f(originalState);
                Object onOriginalChange = composer.G();
                m0.t0_2 empty = m0.l_2.a;
                // Each field's callback is a SetValueCallback on its own state, tagged 4 for the
                // original text and 5 for the translation. The callback is replaced when
                // composer.f reports that its state changed or when nothing was stored.
                if (originalChanged || onOriginalChange == empty) {
                    onOriginalChange = new SetValueCallback(originalState, 4);
                    composer.a0(onOriginalChange);
                }
                Function1 originalCallback = (Function1) onOriginalChange;
                String original = h5.a_2.b(R.string.original, composer);
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                // The localized label is looked up twice per field, once for the label argument
                // and once for the last string argument, so both show the same text.
                ActionButtons.labeledTextField(value, originalCallback, original, fillElement, false, false, 0, h5.a_2.b(R.string.original, composer), composer, 3072, 112);
                String value2 = (String) this.translatedText.getValue();
                m0.z0_2 translatedState = this.translatedText;
                boolean translatedChanged = composer.f(translatedState);
                Object onTranslatedChange = composer.G();
                if (translatedChanged || onTranslatedChange == empty) {
                    onTranslatedChange = new SetValueCallback(translatedState, 5);
                    composer.a0(onTranslatedChange);
                }
                ActionButtons.labeledTextField(value2, (Function1) onTranslatedChange, h5.a_2.b(R.string.translation, composer), fillElement, false, false, 0, h5.a_2.b(R.string.translation, composer), composer, 3072, 112);
                String glossaryNumbersHint = h5.a_2.b(R.string.glossary_numbers_hint, composer);
                f2.i0_2 textStyle = ((j0.u2_2) composer.k(j0.v2_2.a)).l;
                // The hint uses MainColors.hintColor and the l style of the theme object read with
                // composer.k(j0.v2_2.a).
                j0.t2.b(glossaryNumbersHint, null, MainColors.hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                composer.p(true);
                return Unit.INSTANCE;
            }
        }
    }
}
