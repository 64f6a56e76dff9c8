// Stand-in: androidx.compose.ui.Modifier under an invented name; the bottom of the Modifier alias chain (y0.o_2 <-
// y0.Modifier <- ui.Modifier <- ui.UiModifier), so every modifier the stand-in makes passes as each of them. of: a
// modifier made elsewhere as a plain y0.o_2 is wrapped; with: a chain followed by one element.
package ui;

import androidx.compose.ui.node.Node;

public interface UiModifier extends Modifier, app.graphics.Modifier {
    static UiModifier of(Object modifier) {
        if (modifier == null || modifier instanceof UiModifier) {
            return (UiModifier) modifier;
        }
        y0.o_2 inner = (y0.o_2) modifier;
        return new UiModifier() {
            @Override
            public void applyTo(Node node) {
                inner.applyTo(node);
            }
        };
    }

    static UiModifier with(Object modifier, y0.o_2 element) {
        return of(modifier == null ? element : ((y0.o_2) modifier).then(element));
    }
}
