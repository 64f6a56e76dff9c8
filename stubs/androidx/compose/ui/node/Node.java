// Stand-in: Compose's UI tree, without measuring or drawing. Each emitted layout or leaf (text, button, switch, slider,
// text field, dialog, ...) is a node holding what a user sees and can do; the tree prints as indented text and a node
// found by its text can be clicked, toggled, set or typed into.
package androidx.compose.ui.node;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Node {
    public String kind;
    public String text;
    public String description;
    public Boolean enabled;
    public Boolean checked;
    public Object value;
    public Function0 onClick;
    public Function1 onCheckedChange;
    public Function1 onValueChange;
    public Node parent;
    public final List<Node> children = new ArrayList<>();

    public Node(String kind) {
        this.kind = kind;
    }

    public Node add(Node child) {
        child.parent = this;
        children.add(child);
        return child;
    }

    /** Applies a modifier chain (clickable, toggleable, semantics, ...) to this node. */
    public void modifier(Object modifier) {
        if (modifier instanceof y0.o_2) {
            ((y0.o_2) modifier).applyTo(this);
        }
    }

    public boolean isEnabled() {
        return enabled == null || enabled;
    }

    /** Indented text: one line a node, layouts without anything of their own folded into their children. */
    public String print() {
        StringBuilder out = new StringBuilder();
        print(out, 0);
        return out.toString();
    }

    private void print(StringBuilder out, int depth) {
        boolean own = text != null || description != null || checked != null || value != null || onClick != null
                || onCheckedChange != null || onValueChange != null || !kind.equals("layout");
        if (own) {
            out.append("  ".repeat(depth)).append(kind);
            if (text != null) out.append(" \"").append(text).append('"');
            if (description != null) out.append(" [").append(description).append(']');
            if (checked != null) out.append(checked ? " (on)" : " (off)");
            if (value != null) out.append(" = ").append(value);
            if (!isEnabled()) out.append(" (disabled)");
            out.append('\n');
        }
        for (Node child : children) {
            child.print(out, own ? depth + 1 : depth);
        }
    }

    /** The first node (depth first) whose text or description is the given one, else the first that contains it. */
    public Node find(String label) {
        Node exact = search(label, true);
        return exact != null ? exact : search(label, false);
    }

    private Node search(String label, boolean exact) {
        for (String s : new String[] {text, description}) {
            if (s != null && (exact ? s.equals(label) : s.contains(label))) {
                return this;
            }
        }
        for (Node child : children) {
            Node found = child.search(label, exact);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public List<Node> all() {
        List<Node> list = new ArrayList<>();
        list.add(this);
        for (Node child : children) {
            list.addAll(child.all());
        }
        return list;
    }

    /** This node or the nearest ancestor that can be clicked. */
    public Node clickTarget() {
        for (Node n = this; n != null; n = n.parent) {
            if (n.onClick != null) {
                return n;
            }
        }
        return null;
    }

    /** The nearest node, in this node's subtree or its ancestors' subtrees, that has the given callback. */
    public Node nearest(String callback) {
        for (Node n = this; n != null; n = n.parent) {
            for (Node candidate : n.all()) {
                if (callback.equals("checked") ? candidate.onCheckedChange != null : candidate.onValueChange != null) {
                    return candidate;
                }
            }
        }
        return null;
    }
}
