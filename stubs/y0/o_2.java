// Stand-in: androidx.compose.ui.Modifier under its R8 name. A chain of elements; an element that means something to a
// user (clickable, toggleable, semantics, ...) writes it into the node it is set on.
package y0;

import androidx.compose.ui.node.Node;

public interface o_2 {
    default o_2 then(o_2 other) {
        if (other == null || other == l_2.a) {
            return this;
        }
        if (this == l_2.a) {
            return other;
        }
        o_2 first = this;
        return new o_2() {
            @Override
            public void applyTo(Node node) {
                first.applyTo(node);
                other.applyTo(node);
            }
        };
    }

    default void applyTo(Node node) {
    }
}
