/*
 * Fills a ContentGroup with AI model option rows. Each row is a u0.a_2 wrapping an
 * AiModelOptionLambda that captures the same eight values: navState, app, the three states, both
 * callbacks and origin. The constructor chosen fixes mode for the object's life: the one taking
 * App first gives mode 0, and the one taking navState first gives mode 1. F then adds two rows in
 * mode 0, or six rows in mode 1, to the group it receives, and returns f7.t_2.a.
 */
package app.cyrarex.settings;

import app.cyrarex.App;

import app.translate2.ModelCatalog;

public final class GroupContent2 implements u7.k_2 {
    /**
     * Set only by the constructors to 0 or 1; any value other than 0 takes the six-row branch.
     */
    public final int mode;
    public final App app;
    public final m0.d1_2 navState;
    public final m0.z0_2 selectedIndex;
    public final m0.z0_2 pageState;
    public final c.i_2 onAction;
    public final ya.c_2 onLaunch;
    public final String origin;
    public final m0.z0_2 visible;

    public GroupContent2(App app, m0.d1_2 navState, m0.z0_2 selectedIndex, m0.z0_2 pageState, c.i_2 onAction, ya.c_2 onLaunch, String origin, m0.z0_2 visible) {
        this.mode = 0;
        this.app = app;
        this.navState = navState;
        this.selectedIndex = selectedIndex;
        this.pageState = pageState;
        this.onAction = onAction;
        this.onLaunch = onLaunch;
        this.origin = origin;
        this.visible = visible;
    }

    @Override
    public final Object F(Object obj) {
        switch (this.mode) {
            case 0: {
                // The argument must be a ContentGroup; anything else throws ClassCastException
                // here.
                ContentGroup group = (ContentGroup) obj;
                v7.j_2.e("$this$Group", group);
                m0.d1_2 composeStateHolder = this.navState;
                App app = this.app;
                m0.z0_2 observableState = this.selectedIndex;
                m0.z0_2 observableState2 = this.pageState;
                c.i_2 screenCallback = this.onAction;
                ya.c_2 appScope = this.onLaunch;
                String str = this.origin;
                m0.z0_2 observableState3 = this.visible;
                // The two rows differ only in the last AiModelOptionLambda argument (5, then 6)
                // and in the first u0.a_2 argument, and they are added in that order.
                u0.a_2 composable = new u0.a_2(-718269963, true, new AiModelOptionLambda(composeStateHolder, app, observableState, observableState2, screenCallback, appScope, str, observableState3, 5));
                group.add(composable);
                u0.a_2 composable2 = new u0.a_2(541667372, true, new AiModelOptionLambda(composeStateHolder, app, observableState, observableState2, screenCallback, appScope, str, observableState3, 6));
                group.add(composable2);
                // app.getModels().refresh() runs after both rows are added, on every mode 0 call
                // of F.
                app.getModels().refresh();
                ModelCatalog.defaultSource.getClass();
                return f7.t_2.a;
            }
            default: {
                ContentGroup group2 = (ContentGroup) obj;
                v7.j_2.e("$this$Group", group2);
                m0.d1_2 composeStateHolder2 = this.navState;
                App app2 = this.app;
                m0.z0_2 observableState4 = this.selectedIndex;
                m0.z0_2 observableState5 = this.pageState;
                c.i_2 screenCallback2 = this.onAction;
                ya.c_2 appScope2 = this.onLaunch;
                String str2 = this.origin;
                m0.z0_2 observableState6 = this.visible;
                // The six rows take the final arguments 7, 0, 1, 2, 3 and 4 in that sequence.
                // Reordering the add calls changes the sequence in which the group receives them.
                int i = 7;
                u0.a_2 composable3 = new u0.a_2(1287440684, true, new AiModelOptionLambda(composeStateHolder2, app2, observableState4, observableState5, screenCallback2, appScope2, str2, observableState6, i));
                group2.add(composable3);
                u0.a_2 composable4 = new u0.a_2(906442147, true, new AiModelOptionLambda(composeStateHolder2, app2, observableState4, observableState5, screenCallback2, appScope2, str2, observableState6, 0));
                group2.add(composable4);
                u0.a_2 composable5 = new u0.a_2(-1241958684, true, new AiModelOptionLambda(composeStateHolder2, app2, observableState4, observableState5, screenCallback2, appScope2, str2, observableState6, 1));
                group2.add(composable5);
                u0.a_2 composable6 = new u0.a_2(904607781, true, new AiModelOptionLambda(composeStateHolder2, app2, observableState4, observableState5, screenCallback2, appScope2, str2, observableState6, 2));
                group2.add(composable6);
                u0.a_2 composable7 = new u0.a_2(-1243793050, true, new AiModelOptionLambda(composeStateHolder2, app2, observableState4, observableState5, screenCallback2, appScope2, str2, observableState6, 3));
                group2.add(composable7);
                u0.a_2 composable8 = new u0.a_2(902773415, true, new AiModelOptionLambda(composeStateHolder2, app2, observableState4, observableState5, screenCallback2, appScope2, str2, observableState6, 4));
                group2.add(composable8);
                return f7.t_2.a;
            }
        }
    }

    /**
     * Takes the same parameters as the mode 0 constructor but with navState and app swapped in
     * position. That parameter order is what selects mode 1 during overload resolution.
     */
    public GroupContent2(m0.d1_2 navState, App app, m0.z0_2 selectedIndex, m0.z0_2 pageState, c.i_2 onAction, ya.c_2 onLaunch, String origin, m0.z0_2 visible) {
        this.mode = 1;
        this.navState = navState;
        this.app = app;
        this.selectedIndex = selectedIndex;
        this.pageState = pageState;
        this.onAction = onAction;
        this.onLaunch = onLaunch;
        this.origin = origin;
        this.visible = visible;
    }
}
