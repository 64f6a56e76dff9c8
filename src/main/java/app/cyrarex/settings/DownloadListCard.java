/*
 * Fills a card with the items still to download. It shows a title with the summed order values of
 * downloads, one row per item with a mark, label and size, an optional progress line for the
 * current download, a Download all button unless hidden, and a closing note. Progress comes from a
 * state holding either null or a pair of item name and fraction. The button's click action is
 * cached in a composer slot and rebuilt when items or context change.
 */
package app.cyrarex.settings;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.cyrarex.R;

import app.translate2.LambdaTask;
import app.translate2.LanguageUtils;
import app.translate2.TextOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Card content listing each item with its size, an optional download
 * progress line, and the "Download all" button.
 */
public final class DownloadListCard implements u7.o_2 {

    /**
     * The order values of its TextOption entries are summed for the title. It is separate from
     * items, which supplies the rows.
     */
    public final ArrayList downloads;

    public final List items;

    public final boolean hideDownloadAll;

    /**
     * Colour used for both the progress bar and the Download all button.
     */
    public final long color;

    public final Context context;

    /**
     * Null when nothing is downloading. Otherwise it is a pair whose first value is the item name
     * and whose second is a number read as the fraction.
     */
    public final m0.z0_2 progress;

    public DownloadListCard(ArrayList downloads, List items, boolean hideDownloadAll, long color, Context context,
            m0.z0_2 progress) {
        this.downloads = downloads;
        this.items = items;
        this.hideDownloadAll = hideDownloadAll;
        this.color = color;
        this.context = context;
        this.progress = progress;
    }

    @Override
    public final Object o(Object o, Object o1, Object o2) {
        v.v_2 cardScope = (v.v_2) o;
        m0.q_2 composer = (m0.q_2) o1;
        int changed = (Integer) o2;
        v7.j_2.e("$this$Card", cardScope);
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            List supportedLangs = LanguageUtils.SUPPORTED_LANGS;
            int sum = 0;
            // For example, orders 40 and 25 give a title argument of "65", and an empty list gives
            // "0".
            for (TextOption option : (ArrayList<TextOption>) downloads) {
                sum += option.order;
            }
            String title = h5.a_2.c(R.string.home_need_title, new Object[]{String.valueOf(sum)}, composer);
            f2.i0_2 textStyle = ((j0.u2_2) composer.k(j0.v2_2.a)).i;
            j0.t2.b(title, null, AppColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                    composer, 0, 0, 65530);
            // Group around the item loop. Each row opens a node with composer.U and closes it with
            // composer.p(true), and this group is closed after the last row.
            composer.Q(132581411);
            List items = this.items;
            for (TextOption option : (List<TextOption>) items) {
                v.b_2 arrangement = v.j_2.a;
                v.m0_2 rowPolicy = v.l0_2.a(new v.g_2(10), y0.b_2.p, composer, 54);
                int compositeKey = composer.P;
                m0.k1_2 locals = composer.m();
                y0.o_2 modifier = y0.a_2.c(composer, y0.l_2.a);
                w1.j_2.d.getClass();
                w1.n_2 nodeFactory = w1.i_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                m0.d_2.P(rowPolicy, composer, w1.i_2.e);
                m0.d_2.P(locals, composer, w1.i_2.d);
                w1.h setCompositeKeyHash = w1.i_2.f;
                if (composer.O || !v7.j_2.a(composer.G(), compositeKey)) {
                    m0.m_2.v(compositeKey, composer, compositeKey, setCompositeKeyHash);
                }
                m0.d_2.P(modifier, composer, w1.i_2.c);
                boolean enabled = option.enabled;
                // Enabled items get a check mark in the success colour, and the others get an open
                // circle in the secondary colour.
                String mark = enabled ? "\u2713" : "\u25cb";
                long markColor = enabled ? AppColors.success : AppColors.textSecondary;
                m0.k2_2 typography = j0.v2_2.a;
                j0.t2.b(mark, null, markColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((j0.u2_2) composer.k(typography)).k, composer, 0, 0, 65530);
                String label = option.label;
                f2.i0_2 labelStyle = ((j0.u2_2) composer.k(typography)).k;
                // The label colour runs the other way: enabled items use the secondary colour and
                // the others use the primary colour.
                long labelColor = option.enabled ? AppColors.textSecondary : AppColors.textPrimary;
                j0.t2.b(label, v.n0_2.a(v.n0_2.a), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        labelStyle, composer, 0, 0, 65528);
                // The order value also serves as the shown size; for example, 25 is passed as "25"
                // to the size string.
                String size = h5.a_2.c(R.string.size_mb, new Object[]{String.valueOf(option.order)}, composer);
                f2.i0_2 sizeStyle = ((j0.u2_2) composer.k(typography)).l;
                j0.t2.b(size, null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sizeStyle,
                        composer, 0, 0, 65530);
                composer.p(true);
            }
            composer.p(false);
            f7.h current = (f7.h) this.progress.getValue();
            long color = this.color;
            // Both branches open a group with its own key, so the slot layout differs cleanly when
            // progress appears or goes away.
            if (current == null) {
                composer.Q(-184301265);
                composer.p(false);
            } else {
                composer.Q(-184301264);
                Object[] args = {(String) current.f};
                float fraction = ((Number) current.g).floatValue();
                String text = h5.a_2.c(R.string.downloading_item, args, composer);
                f2.i0_2 progressStyle = ((j0.u2_2) composer.k(j0.v2_2.a)).l;
                j0.t2.b(text, null, AppColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, progressStyle,
                        composer, 0, 0, 65530);
                Float boxedFraction = fraction;
                // no fraction yet: show an indeterminate bar
                ActionButtons.progressBar(!(fraction > 0.0F) ? null : boxedFraction, color, composer, 0, 0);
                composer.p(false);
            }
            // A LambdaTask with kind 20 captures items and context. It is reused when neither has
            // changed and the slot is not the empty marker m0.l_2.a.
            if (!hideDownloadAll) {
                composer.Q(132610356);
                String buttonLabel = h5.a_2.b(R.string.home_download_all, composer);
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                boolean itemsChanged = composer.h(items);
                Context context = this.context;
                boolean inCompoChange = itemsChanged | composer.h(context);
                Object onClick = composer.G();
                if (inCompoChange || onClick == m0.l_2.a) {
                    onClick = new LambdaTask(items, 20, context);
                    composer.a0(onClick);
                }
                ActionButtons.actionButton(buttonLabel, true, color, false, false, fillWidth, (u7.a_2) onClick,
                        composer, 196656, 24);
            } else {
                // An empty group keeps the following composer.p(false) balanced when the button is
                // hidden.
                composer.Q(-183913640);
            }
            composer.p(false);
            // Shown in every case, after the optional progress line and button.
            String note = h5.a_2.b(R.string.home_download_once, composer);
            f2.i0_2 noteStyle = ((j0.u2_2) composer.k(j0.v2_2.a)).l;
            j0.t2.b(note, null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle,
                    composer, 0, 0, 65530);
        }
        return f7.t_2.a;
    }
}
