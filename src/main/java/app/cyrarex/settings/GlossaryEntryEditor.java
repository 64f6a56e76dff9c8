/*
 * Composable body of the glossary add-entry card: a titled column holding a row of two text
 * fields, one for the original text and one for its translation, with an add button below the row.
 * Each field writes back through its own SetValueCallback bound to its state holder. The button
 * runs a PracticeSubmitAction built from the database, the entry id, both text holders and the
 * counter. The flag given to the button is true only when sa.i_2.w returns false for both current
 * texts.
 */
package app.cyrarex.settings;

import androidx.compose.foundation.layout.FillElement;

import app.cyrarex.R;
import glossary.GlossaryDatabase;

/** Add-entry form for the glossary (original / translation / add). */
public final class GlossaryEntryEditor implements u7.o_2 {
    public final GlossaryDatabase database;
    /**
     * Handed to PracticeSubmitAction and checked with composer.e on each pass, so a new id leads
     * to a new action.
     */
    public final long entryId;
    public final m0.z0_2 originalText;
    public final m0.z0_2 translationText;
    /**
     * Not read here; it is only passed on to each new PracticeSubmitAction.
     */
    public final m0.d1_2 counter;

    public GlossaryEntryEditor(final GlossaryDatabase database, final long entryId, final m0.z0_2 originalText,
            final m0.z0_2 translationText, final m0.d1_2 counter) {
        this.database = database;
        this.entryId = entryId;
        this.originalText = originalText;
        this.translationText = translationText;
        this.counter = counter;
    }

    @Override
    public final Object o(
            final Object obj,
            final Object obj2,
            final Object obj3) {
        // The three untyped arguments are the box scope, the composer and an int of flags tested
        // just below.
        final v.v_2 boxScope = (v.v_2) obj;
        final m0.q_2 composer = (m0.q_2) obj2;
        final int intValue = (Integer) obj3;
        v7.j_2.e("$this$MgScreen", boxScope);
        // With mask 17, only the value 16 (bit 4 set, bit 0 clear) together with composer.x()
        // returning true takes the composer.L() path; for example flags 17 or 0 always build the
        // card.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            // The same FillElement is used again at the end as the add button's modifier argument.
            final FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            final y0.o_2 modifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.a(m5.h0.a(fillElement,
                    a0.e_2.a(20)), AppColors.surfaceColor, f1.k0_2.a), 14);
            final v.b_2 arrangement = v.j_2.a;
            // Column spacing argument is 10; the row of fields below uses 8.
            final v.u_2 columnLayout = v.s_2.a(new v.g_2(10), y0.b_2.r, composer, 6);
            final int currentCompositeKeyHash = composer.P;
            final m0.k1_2 compositionLocalMap = composer.m();
            final y0.o_2 materialize = y0.a_2.c(composer, modifier);
            final w1.n_2 constructor = w1.i_2.b;
            // Node sequence for the column: composer.U(), then composer.l(constructor) or
            // composer.d0() depending on composer.O, then the measure policy, local map, key hash
            // and modifier in that order; the row repeats the same steps and each node ends with
            // composer.p(true).
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            final w1.h setMeasurePolicy = w1.i_2.e;
            m0.d_2.P(columnLayout, composer, setMeasurePolicy);
            final w1.h setCompositionLocalMap = w1.i_2.d;
            m0.d_2.P(compositionLocalMap, composer, setCompositionLocalMap);
            final w1.h setCompositeKeyHash = w1.i_2.f;
            // The key hash is written when composer.O is true or when composer.G() returns a value
            // different from the hash read before the node opened.
            if (composer.O || !v7.j_2.a(composer.G(), currentCompositeKeyHash)) {
                m0.m_2.v(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            final w1.h setModifier = w1.i_2.c;
            m0.d_2.P(materialize, composer, setModifier);
            j0.t2.b(h5.a_2.b(R.string.glossary_new_entry, composer), null,
                    AppColors.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((j0.u2_2) composer.k(j0.v2_2.a)).n, composer, 0, 0, 65530);
            final v.m0_2 rowLayout = v.l0_2.a(new v.g_2(8), y0.b_2.o, composer, 6);
            final int currentCompositeKeyHash2 = composer.P;
            final m0.k1_2 compositionLocalMap2 = composer.m();
            final y0.o_2 materialize2 = y0.a_2.c(composer, y0.l_2.a);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            m0.d_2.P(rowLayout, composer, setMeasurePolicy);
            m0.d_2.P(compositionLocalMap2, composer, setCompositionLocalMap);
            if (composer.O || !v7.j_2.a(composer.G(), currentCompositeKeyHash2)) {
                m0.m_2.v(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            m0.d_2.P(materialize2, composer, setModifier);
            final m0.z0_2 originalState = this.originalText;
            final String originalText = (String) originalState.getValue();
            // The callback is created only when composer.G() yields the m0.l_2.a sentinel;
            // otherwise the object it returns is used as is.
            Object data = composer.G();
            final m0.t0_2 empty = m0.l_2.a;
            if (data == empty) {
                // Tag 2 selects the SetValueCallback case used for the original-text field; the
                // translation field uses tag 3.
                data = new SetValueCallback(originalState, 2);
                composer.a0(data);
            }
            final u7.k_2 itemClickListener = (u7.k_2) data;
            final String stringResource = h5.a_2.b(R.string.original, composer);
            final v.n0_2 rowScope = v.n0_2.a;
            SettingsComponents.textField(originalText, itemClickListener, stringResource, v.n0_2.a(rowScope), false, false, 0, null, composer, 48, 240);
            final m0.z0_2 translationState = this.translationText;
            final String translationText = (String) translationState.getValue();
            Object rememberedValue = composer.G();
            if (rememberedValue == empty) {
                rememberedValue = new SetValueCallback(translationState, 3);
                composer.a0(rememberedValue);
            }
            SettingsComponents.textField(translationText, (u7.k_2) rememberedValue,
                    h5.a_2.b(R.string.translation, composer), v.n0_2.a(rowScope), false, false, 0, null, composer, 48, 240);
            // Closes the row node, so the add button is emitted into the column below the two
            // fields.
            composer.p(true);
            final String stringResource2 = h5.a_2.b(R.string.add, composer);
            // Both holders are read again here instead of reusing the locals above; those locals
            // hold the same values.
            final boolean canAdd = !sa.i_2.w((String) originalState.getValue())
                    && !sa.i_2.w((String) translationState.getValue());
            final GlossaryDatabase entry = this.database;
            final boolean changed3 = composer.h(entry);
            final long entryId = this.entryId;
            // The non-short-circuit | means composer.e runs every pass, even when composer.h
            // already reported a change.
            final boolean changed = changed3 | composer.e(entryId);
            Object rememberedValue2 = composer.G();
            // Only the database and entry id are compared, so the text holders and counter inside
            // an existing action are not part of the rebuild check.
            if (changed || rememberedValue2 == empty) {
                final PracticeSubmitAction submitAction = new PracticeSubmitAction(entry, entryId, originalState,
                        translationState, this.counter);
                composer.a0(submitAction);
                rememberedValue2 = submitAction;
            }
            SettingsComponents.actionButton(stringResource2, true, 0L, canAdd, false, fillElement, (u7.a_2) rememberedValue2, composer, 196656, 20);
            // Closes the column node opened at the start of the else branch.
            composer.p(true);
        }
        return f7.t_2.a;
    }

}
