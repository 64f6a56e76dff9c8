/*
 * Fills a ContentGroup with rows in one of two modes, set by the constructor used. Mode 0 adds a
 * WeakItemLambda row unless the intensity's strength is DecodeOption.WEAK, then always adds a
 * ClickLambda row. Mode 1 adds one text row per string in items and, when others is the longer
 * list, one ConfirmDialogLambda row over others. Because the fields are shared, items, others and
 * pageState hold different types per mode and are cast back in F.
 */
package app.cyrarex.settings;

import android.content.Context;

import app.cyrarex.App;

import core.DecodeOption;
import app.translate2.Intensity;

import dialogs.ConfirmDialogLambda;

import java.util.List;

public final class ListContent implements u7.k_2 {
    public final int kind;
    /**
     * Holds an Intensity in mode 0 and a List of strings in mode 1. To match, others is a c.i_2 or
     * a List, and pageState is a u7.k_2 or an m0.z0_2, so a cast in the wrong branch would throw
     * ClassCastException.
     */
    public final Object items;
    public final m0.d1_2 navState;
    public final App app;
    public final m0.z0_2 selectedIndex;
    public final Object others;
    public final ya.c_2 onLaunch;
    public final String origin;
    public final Context context;
    public final m0.z0_2 visible;
    public final Object pageState;

    public ListContent(Intensity intensity, m0.d1_2 navState, App app, m0.z0_2 selectedIndex, c.i_2 screenCallback, ya.c_2 onLaunch, String origin, Context context, m0.z0_2 visible, u7.k_2 onClick) {
        this.kind = 0;
        this.items = intensity;
        this.navState = navState;
        this.app = app;
        this.selectedIndex = selectedIndex;
        this.others = screenCallback;
        this.onLaunch = onLaunch;
        this.origin = origin;
        this.context = context;
        this.visible = visible;
        this.pageState = onClick;
    }

    @Override
    public final Object F(Object obj) {
        switch (this.kind) {
            case 0: {
                Intensity range = (Intensity) this.items;
                c.i_2 callback = (c.i_2) this.others;
                u7.k_2 onClick = (u7.k_2) this.pageState;
                ContentGroup group = (ContentGroup) obj;
                v7.j_2.e("$this$Group", group);
                // Example: a WEAK intensity yields only the ClickLambda row, while any other
                // strength yields two rows with WeakItemLambda first.
                if (range.getStrength() != DecodeOption.WEAK) {
                    WeakItemLambda weakItem = new WeakItemLambda(this.navState, this.app, this.selectedIndex, callback, this.onLaunch, this.origin, this.context, this.visible);
                    group.add(new u0.a_2(1444685557, true, weakItem));
                }
                ClickLambda clickLambda = new ClickLambda(onClick, 0);
                group.add(new u0.a_2(-1108827942, true, clickLambda));
                return f7.t_2.a;
            }
            default: {
                List allLanguages = (List) this.items;
                List allLanguages2 = (List) this.others;
                m0.z0_2 pickLanguage = (m0.z0_2) this.pageState;
                ContentGroup group2 = (ContentGroup) obj;
                v7.j_2.e("$this$Group", group2);
                // Each element is taken as a String, so a non-String element throws
                // ClassCastException; an empty items list adds no text rows.
                for (String str : (List<String>) allLanguages) {
                    WeakItemLambda textRow = new WeakItemLambda(str, this.selectedIndex, this.onLaunch, this.app, this.context, this.origin, this.visible, this.navState, 2);
                    group2.add(new u0.a_2(1228053761, true, textRow));
                }
                // Example: 3 items against 5 others adds the extra row, while equal sizes, or more
                // items than others, add none.
                if (allLanguages.size() < allLanguages2.size()) {
                    ConfirmDialogLambda content = new ConfirmDialogLambda(allLanguages2, 4, pickLanguage);
                    group2.add(new u0.a_2(199721274, true, content));
                }
                return f7.t_2.a;
            }
        }
    }

    public ListContent(List list, List list2, m0.z0_2 selectedIndex, ya.c_2 onLaunch, App app, Context context, String origin, m0.z0_2 visible, m0.d1_2 navState, m0.z0_2 pageState) {
        this.kind = 1;
        this.items = list;
        this.others = list2;
        this.selectedIndex = selectedIndex;
        this.onLaunch = onLaunch;
        this.app = app;
        this.context = context;
        this.origin = origin;
        this.visible = visible;
        this.navState = navState;
        this.pageState = pageState;
    }

    /**
     * Casts the ta.t_2 to ya.c_2 before delegating to the mode 1 constructor; an argument that is
     * not a ya.c_2 throws ClassCastException.
     */
    public ListContent(List list, List list2, m0.z0_2 selectedIndex, ta.t_2 onLaunch, App app, Context context, String origin, m0.z0_2 visible, m0.d1_2 navState, m0.z0_2 pageState) {
        this(list, list2, selectedIndex, (ya.c_2) onLaunch, app, context, origin, visible, navState, pageState);
    }
}
