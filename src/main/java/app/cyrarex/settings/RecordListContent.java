/*
 * Adds one overlay item to a content group for each visible language, then adds a list header if
 * some languages are hidden. Every item shares the same selection state, so they all read the same
 * current choice.
 */
package app.cyrarex.settings;

import runtime.ObservableState;
import app.translate2.LanguageInfo;
import app.cyrarex.pipeline.OverlayComposable;
import app.pipeline.ListHeader;
import app.ui.runtime.ComposableLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecordListContent implements u7.k_2 {
    public final List visible;
    public final List all;
    public final ObservableState selection;
    public final String label;
    public final ObservableState expandedState;

    public RecordListContent(List visible, List all, ObservableState selection, String label, ObservableState expandedState) {
        this.visible = visible;
        this.all = all;
        this.selection = selection;
        this.label = label;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentGroup ContentGroup = (ContentGroup) obj;
        List<LanguageInfo> $this$forEach$iv = (List<LanguageInfo>) this.visible;
        // Items are added in the list's iteration order, so the visible list's order is the
        // on-screen order.
        for (LanguageInfo it : $this$forEach$iv) {
            OverlayComposable overlay = new OverlayComposable(it, 5, this.selection);
            ContentGroup.addItem(new ComposableLambda(-1437734001, true, overlay));
        }
        List list = this.visible;
        List list2 = this.all;
        // The header is added only when the full list is longer than the visible one. For example,
        // 5 visible out of 12 adds the header; 12 out of 12 adds none.
        if (list2.size() > list.size()) {
            ListHeader header = new ListHeader(this.label, this.expandedState, list2, 5);
            ContentGroup.addItem(new ComposableLambda(-815623626, true, header));
        }
        return Unit.INSTANCE;
    }
}
