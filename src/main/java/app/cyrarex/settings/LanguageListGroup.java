/*
 * Fills a ContentGroup with a language section. An EngineCompactItem bound to the prefs, the
 * context and four states comes first. Then comes one ModelStatusContent row for each
 * code-and-name pair. All status rows get the same state holders, app, scope and title, and only
 * the code and name differ between them.
 */
package app.cyrarex.settings;

import android.content.Context;

import app.cyrarex.App;
import glossary.AppHolder;

import java.util.List;

public final class LanguageListGroup implements u7.k_2 {
    public final AppHolder prefs;
    public final Context context;
    public final m0.z0_2 langState;
    public final m0.z0_2 sourceState;
    public final m0.z0_2 modeState;
    public final m0.d1_2 countState;
    public final App app;
    public final m0.z0_2 nameState;
    public final ya.c_2 scope;
    public final String title;
    public final List pairs;


    public LanguageListGroup(final List pairs, final AppHolder prefs, final Context context, final m0.z0_2 langState, final m0.z0_2 sourceState, final m0.z0_2 modeState, final m0.d1_2 countState, final App app, final m0.z0_2 nameState, final ya.c_2 scope, final String title) {
        this.pairs = pairs;
        this.prefs = prefs;
        this.context = context;
        this.langState = langState;
        this.sourceState = sourceState;
        this.modeState = modeState;
        this.countState = countState;
        this.app = app;
        this.nameState = nameState;
        this.scope = scope;
        this.title = title;


    }

    /**
     * Takes the scope as a ta.t_2 and casts it to ya.c_2 for the main constructor; a scope that is
     * not a ya.c_2 throws ClassCastException here.
     */
    public LanguageListGroup(final List pairs, final AppHolder prefs, final Context context, final m0.z0_2 langState, final m0.z0_2 sourceState, final m0.z0_2 modeState, final m0.d1_2 countState, final App app, final m0.z0_2 nameState, final ta.t_2 scope, final String title) {
        this(pairs, prefs, context, langState, sourceState, modeState, countState, app, nameState, (ya.c_2) scope, title);
    }

    @Override
    public final Object F(final Object o) {
        ContentGroup contentGroup$Group = (ContentGroup)o;
        v7.j_2.e("$this$Group", contentGroup$Group);

        final EngineCompactItem collapsibleGroupComposableSpan = new EngineCompactItem(this.prefs,
                this.context,
                this.langState,
                this.sourceState,
                this.modeState,
                this.countState);

        contentGroup$Group.addItem(new u0.a_2(-1320798192, true, collapsibleGroupComposableSpan));
        List pairs=this.pairs;

          // The separator is added only for more than one pair. With 1 pair the group is the
          // engine item and one status row. With 3 it is the engine item, the separator and three
          // rows. With none it is the engine item alone.
          if (pairs.size() > 1)
        contentGroup$Group.addItem(SettingsComponents.groupSeparator);

        // Each element must be an f7.h whose f and g hold Strings, used as the code and the
        // display name; any other type fails with ClassCastException.
        for (f7.h pair: (List<f7.h>)pairs) {
            String code=(String) pair.f;
            String name=(String)pair.g;
            ModelStatusContent modelStatusContent =
                    new ModelStatusContent(
                            code,name,
                    this.app,
                    this.modeState,
                    this.countState,
                    this.nameState,
                    this.sourceState,
                    this.scope,
                    this.context,
                    this.title,
                    this.langState);
            contentGroup$Group.addItem(new u0.a_2(-1666250519, true,modelStatusContent));

        }

        return f7.t_2.a;
    }
}
