/*
 * Sends a two-argument invoke to one of eight behaviours picked by kind, with target and extra as
 * the captured data for that behaviour. Kind 0 speaks a text aloud; kinds 1 to 5 and 7 and above
 * take first as the composer and second as an int of change flags, and emit one settings or list
 * row; kind 6 shows a confirm dialog. In the row kinds, a click action is built from target and
 * extra and stored through the composer, then rebuilt only when the composer reports a change or
 * has nothing stored yet. Every kind returns Unit.
 */
package app.cyrarex.pipeline;

import android.net.Uri;

import app.cyrarex.R;
import app.cyrarex.overlay.TranslateService;

import app.translate2.LambdaTask;
import app.translate2.LanguageInfo;
import app.translate2.SpeechPlayer;
import app.translate2.TextOption;

import app.cyrarex.settings.CategoryColors;
import app.cyrarex.settings.NamesEditContent;
import app.cyrarex.settings.NavSectionClick;
import app.cyrarex.settings.ResetStateAction;
import app.cyrarex.settings.SettingsComponents;
import app.cyrarex.settings.SiteCatalog;
import app.cyrarex.settings.TextPair;

import glossary.GlossaryEntry;

import j0.m1_2;

import java.util.List;

import m0.k2_2;

import f2.i0_2;
import c.i_2;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.a_2;

import u7.Function2;

import v7.Intrinsics;

import f7.Unit;

public final class OverlayComposable implements u7.n_2 {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Any kind outside 0 to 6 falls to the TextPair row in the default branch.
     */
    public OverlayComposable(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Always builds kind 6 with the two actions; marker is not stored.
     */
    public OverlayComposable(u7.a_2 action, u7.a_2 otherAction, int marker) {
        this.kind = 6;
        this.target = action;
        this.extra = otherAction;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // emptyMarker is the value that each row compares with composer.G() before it builds its
        // click action for the first time.
        v.n0_2 paddingModifier = v.n0_2.a;
        m0.t0_2 emptyMarker = m0.l_2.a;
        Unit unit = Unit.a;
        Object target = this.target;
        Object extra = this.extra;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) first).booleanValue();
                String str = (String) second;
                List list = TranslateService.ITEMS;
                Intrinsics.e("text", str);
                ((SpeechPlayer) ((TranslateService) target).speechPlayer.getValue()).speak(str, booleanValue ? TranslateService.getSettings().getTargetLanguage() : ((TextBlock) extra).translation.language);
                return unit;
            case 1:
                i_2 item = (i_2) target;
                m0.z0_2 observableState = (m0.z0_2) extra;
                m0.q_2 composer = (m0.q_2) first;
                int intValue = ((Integer) second).intValue();
                // When the low two bits of the flags equal 2 and composer.x() is true, only
                // composer.L() runs and no row is emitted; every row branch opens with this same
                // test.
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The LambdaTask with code 15 is rebuilt whenever changed is true, so a new
                    // item never reuses a click action bound to the previous one.
                    boolean changed = composer.h(item);
                    Object onClick = composer.G();
                    if (changed || onClick == emptyMarker) {
                        onClick = new LambdaTask(item, 15, observableState);
                        composer.a0(onClick);
                    }
                    m1_2.e((u7.a_2) onClick, null, false, null, null, null, SettingsComponents.iconContent, composer, 805306368, 510);
                }
                return unit;
            case 2:
                GlossaryEntry glossaryEntry = (GlossaryEntry) target;
                m0.z0_2 observableState2 = (m0.z0_2) extra;
                m0.q_2 composer2 = (m0.q_2) first;
                int intValue2 = ((Integer) second).intValue();
                if ((intValue2 & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    // Row for one glossary entry: the source text, an arrow icon, then the target
                    // text, made clickable through the LambdaTask with code 19 that captures the
                    // entry and its state.
                    y0.o_2 d = c_2.d(c_2.a, 56, 0.0f, 2);
                    d2.f_2 role = new d2.f_2(0);
                    boolean entryChanged = composer2.h(glossaryEntry);
                    Object onEntryClick = composer2.G();
                    if (entryChanged || onEntryClick == emptyMarker) {
                        onEntryClick = new LambdaTask(glossaryEntry, 19, observableState2);
                        composer2.a0(onEntryClick);
                    }
                    y0.o_2 d2 = androidx.compose.foundation.a_2.d(d, false, null, role, (u7.a_2) onEntryClick, 3);
                    // The same value 16 goes to a_2.g for the row and to c_2.f for the icon.
                    float f = 16;
                    y0.o_2 g = a_2.g(d2, f, 10);
                    y0.f_2 alignment = y0.b_2.p;
                    v.b_2 rowKey = v.j_2.a;
                    v.m0_2 measurePolicy = v.l0_2.a(new v.g_2(12), alignment, composer2, 54);
                    int i = composer2.P;
                    m0.k1_2 m = composer2.m();
                    y0.o_2 c = y0.a_2.c(composer2, g);
                    w1.j_2.d.getClass();
                    w1.n_2 nodeApplier = w1.i_2.b;
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(nodeApplier);
                    } else {
                        composer2.d0();
                    }
                    m0.d_2.P(measurePolicy, composer2, w1.i_2.e);
                    m0.d_2.P(m, composer2, w1.i_2.d);
                    w1.h composeNodeKey = w1.i_2.f;
                    if (composer2.O || !Intrinsics.a(composer2.G(), Integer.valueOf(i))) {
                        m0.m_2.v(i, composer2, i, composeNodeKey);
                    }
                    m0.d_2.P(c, composer2, w1.i_2.c);
                    String str2 = glossaryEntry.source;
                    k2_2 typographyKey = j0.v2_2.a;
                    // The source uses the typography's j style and the target its i style; both
                    // texts use CategoryColors.textColor, while the arrow uses
                    // CategoryColors.iconColor.
                    i0_2 titleStyle = ((j0.u2_2) composer2.k(typographyKey)).j;
                    long j = CategoryColors.textColor;
                    j0.t2.b(str2, v.n0_2.a(paddingModifier), j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 65528);
                    l1.f_2 arrowIcon = m5.tb.a();
                    long j2 = CategoryColors.iconColor;
                    j0.i0_2.b(arrowIcon, null, c_2.f(y0.l_2.a, f), j2, composer2, 432, 0);
                    String str3 = glossaryEntry.target;
                    i0_2 bodyStyle = ((j0.u2_2) composer2.k(typographyKey)).i;
                    j0.t2.b(str3, v.n0_2.a(paddingModifier), j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 0, 0, 65528);
                    composer2.p(true);
                }
                return unit;
            case 3:
                TextOption textOption = (TextOption) target;
                u7.k_2 itemClickListener = (u7.k_2) extra;
                m0.q_2 composer3 = (m0.q_2) first;
                int intValue3 = ((Integer) second).intValue();
                if ((intValue3 & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    // The status line formats ai_status_missing with textOption.order turned into
                    // a string, so order 3 becomes the argument "3".
                    String title = h5.a_2.b(R.string.ai_translate, composer3);
                    String status = h5.a_2.c(R.string.ai_status_missing, new Object[]{String.valueOf(textOption.order)}, composer3);
                    // The check is on the listener, not on the option, so a changed order alone
                    // does not rebuild the NavSectionClick, which captures only the listener.
                    boolean listenerChanged = composer3.f(itemClickListener);
                    Object onInfoClick = composer3.G();
                    if (listenerChanged || onInfoClick == emptyMarker) {
                        onInfoClick = new NavSectionClick(itemClickListener, 4);
                        composer3.a0(onInfoClick);
                    }
                    SettingsComponents.settingsItem(title, status, (u7.a_2) onInfoClick, composer3, 0, 4);
                }
                return unit;
            case 4:
                List list2 = (List) target;
                m0.z0_2 observableState3 = (m0.z0_2) extra;
                m0.q_2 composer4 = (m0.q_2) first;
                int intValue4 = ((Integer) second).intValue();
                if ((intValue4 & 3) == 2 && composer4.x()) {
                    composer4.L();
                } else {
                    // The list size serves both as the plural quantity and as the format argument,
                    // so three languages select the plural form for 3 and insert 3.
                    String r = h5.a_2.a(R.plurals.languages_show_all, list2.size(), new Object[]{list2.size()}, composer4);
                    // Unlike the other rows there is no change test: the ResetStateAction is built
                    // only when composer4.G() yields emptyMarker, so it keeps the observableState3
                    // it captured first.
                    Object onShowAll = composer4.G();
                    if (onShowAll == emptyMarker) {
                        onShowAll = new ResetStateAction(observableState3, 19);
                        composer4.a0(onShowAll);
                    }
                    SettingsComponents.settingsItem(r, null, (u7.a_2) onShowAll, composer4, 3072, 6);
                }
                return unit;
            case 5:
                LanguageInfo languageInfo = (LanguageInfo) target;
                m0.z0_2 observableState4 = (m0.z0_2) extra;
                m0.q_2 composer5 = (m0.q_2) first;
                int intValue5 = ((Integer) second).intValue();
                if ((intValue5 & 3) == 2 && composer5.x()) {
                    composer5.L();
                } else {
                    // Language row: the code in the j style, the display name in the i style, then
                    // an edit button whose content is NamesEditContent for the same language.
                    y0.o_2 languageRow = c_2.d(c_2.a, 52, 0.0f, 2);
                    float padding = 16;
                    y0.o_2 languageRowPadded = a_2.j(languageRow, padding, 0.0f, 4, 10);
                    y0.f_2 rowAlignment = y0.b_2.p;
                    v.b_2 rowKey2 = v.j_2.a;
                    v.m0_2 languageRowPolicy = v.l0_2.a(new v.g_2(12), rowAlignment, composer5, 54);
                    int i2 = composer5.P;
                    m0.k1_2 m2 = composer5.m();
                    y0.o_2 c2 = y0.a_2.c(composer5, languageRowPadded);
                    w1.j_2.d.getClass();
                    w1.n_2 nodeApplier2 = w1.i_2.b;
                    composer5.U();
                    if (composer5.O) {
                        composer5.l(nodeApplier2);
                    } else {
                        composer5.d0();
                    }
                    m0.d_2.P(languageRowPolicy, composer5, w1.i_2.e);
                    m0.d_2.P(m2, composer5, w1.i_2.d);
                    w1.h composeNodeKey2 = w1.i_2.f;
                    if (composer5.O || !Intrinsics.a(composer5.G(), Integer.valueOf(i2))) {
                        m0.m_2.v(i2, composer5, i2, composeNodeKey2);
                    }
                    m0.d_2.P(c2, composer5, w1.i_2.c);
                    String str4 = languageInfo.code;
                    k2_2 typographyKey2 = j0.v2_2.a;
                    i0_2 codeStyle = ((j0.u2_2) composer5.k(typographyKey2)).j;
                    long j4 = CategoryColors.textColor;
                    j0.t2.b(str4, v.n0_2.a(paddingModifier), j4, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, codeStyle, composer5, 0, 0, 65528);
                    String str5 = languageInfo.displayName;
                    i0_2 nameStyle = ((j0.u2_2) composer5.k(typographyKey2)).i;
                    j0.t2.b(str5, v.n0_2.a(paddingModifier), j4, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer5, 0, 0, 65528);
                    // The LambdaTask with code 21 is rebuilt when the language changes, so the
                    // edit action always captures the language on show and its state.
                    boolean languageChanged = composer5.h(languageInfo);
                    Object onEditClick = composer5.G();
                    if (languageChanged || onEditClick == emptyMarker) {
                        onEditClick = new LambdaTask(languageInfo, 21, observableState4);
                        composer5.a0(onEditClick);
                    }
                    m1_2.d((u7.a_2) onEditClick, null, false, null, u0.f_2.b(1959274640, new NamesEditContent(languageInfo, 0), composer5), composer5, 196608);
                    composer5.p(true);
                }
                return unit;
            case 6:
                // The second argument is not read here; m0.d_2.S(49) supplies the last argument to
                // showConfirmDialog.
                SiteCatalog.showConfirmDialog((u7.a_2) target, (u7.a_2) extra, (m0.q_2) first, m0.d_2.S(49));
                return unit;
            default:
                TextPair textPair = (TextPair) target;
                u7.k_2 itemClickListener2 = (u7.k_2) extra;
                m0.q_2 composer6 = (m0.q_2) first;
                int intValue6 = ((Integer) second).intValue();
                if ((intValue6 & 3) == 2 && composer6.x()) {
                    composer6.L();
                } else {
                    String str6 = textPair.title;
                    // Uri.getHost returns null when the URL has no host part, such as a relative
                    // path, and then null is passed as the subtitle.
                    String host = Uri.parse(textPair.url).getHost();
                    String domain = host != null ? sa.i_2.B(host, "www.") : null;
                    // The non-short-circuit | makes composer6.f run for both the listener and the
                    // pair on every pass, so the LambdaTask with code 24 is rebuilt when either of
                    // them changes.
                    boolean siteChanged = composer6.f(itemClickListener2) | composer6.f(textPair);
                    Object onSiteClick = composer6.G();
                    if (siteChanged || onSiteClick == emptyMarker) {
                        onSiteClick = new LambdaTask(itemClickListener2, 24, textPair);
                        composer6.a0(onSiteClick);
                    }
                    SettingsComponents.settingsItem(str6, domain, (u7.a_2) onSiteClick, composer6, 0, 4);
                }
                return unit;
        }
    }
}
