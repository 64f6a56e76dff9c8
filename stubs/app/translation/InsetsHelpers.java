// Stand-in: WindowInsets.systemBars and Modifier.windowInsetsPadding(insets) under invented names (layout only).
package app.translation;

public final class InsetsHelpers {
    public static layout.WindowInsetsSpec systemBars(m0.q_2 composer) {
        return new layout.WindowInsetsSpec(3, 15);
    }

    public static ui.UiModifier padding(Object modifier, layout.WindowInsetsSpec insets) {
        return ui.UiModifier.with(modifier, insets);
    }
}
