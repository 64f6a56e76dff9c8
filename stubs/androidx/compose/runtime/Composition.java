// Stand-in: the Compose runtime that runs the project's composables for real. A composition runs its content from the
// root each time (nothing is skipped); groups keep their remembered values across recompositions, matched by key and
// order under their parent; values that leave the composition are forgotten (effects cancelled or disposed). Any state
// write schedules a recomposition of every live composition on the main looper. Nodes form the UI tree (Node).
package androidx.compose.runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.ui.node.Node;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Composition {
    public static final Object EMPTY = m0.l_2.a;
    private static final Set<Composition> live = new CopyOnWriteArraySet<>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    final Context context;
    final Map<Object, Object> rootLocals = new HashMap<>();
    final ComposerImpl composer = new ComposerImpl(this);
    final ya.c_2 scope = new ya.c_2(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
            .plus(kotlinx.coroutines.Dispatchers.getMain()));
    private Function2 content;
    private Group root = new Group(0, null);
    private Node tree = new Node("root");
    private boolean scheduled;
    private boolean composing;
    private boolean disposed;
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    private final Runnable recompose = this::recompose;
    /** BackHandler callbacks registered by this composition, newest last. */
    public final List<Function0> backHandlers = new ArrayList<>();

    public Composition(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public ya.c_2 getScope() {
        return scope;
    }

    public void setContent(Function2 content) {
        this.content = content;
        live.add(this);
        recompose();
    }

    public Node getTree() {
        return tree;
    }

    /** A write to any state: every live composition composes again, once, on the main looper. */
    public static void invalidateAll() {
        for (Composition c : live) {
            c.invalidate();
        }
    }

    public void invalidate() {
        if (!scheduled && !disposed) {
            scheduled = true;
            main.post(recompose);
        }
    }

    /** Composes now if a recomposition is pending. */
    public void settle() {
        if (scheduled) {
            main.removeCallbacks(recompose);
            recompose();
        }
    }

    private void recompose() {
        scheduled = false;
        if (disposed || content == null || composing) {
            return;
        }
        composing = true;
        backHandlers.clear();
        Node next = new Node("root");
        try {
            begin(next);
            content.invoke(composer, 1);
            finish();
        } finally {
            composing = false;
        }
        tree = next;
        applyChanges();
    }

    private void applyChanges() {
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (RememberObserver o : gone) {
            o.onForgotten();
        }
        List<RememberObserver> added = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver o : added) {
            o.onRemembered();
        }
    }

    // --- composing: groups, slots, locals, nodes (called by the Composer) ---

    private Group group;
    private final ArrayDeque<Group> open = new ArrayDeque<>();
    private final ArrayDeque<Node> parents = new ArrayDeque<>();

    private void begin(Node next) {
        open.clear();
        parents.clear();
        parents.push(next);
        root.slot = 0;
        root.visited = new ArrayList<>();
        group = root;
        composer.setHash(0);
        composer.setInserting(root.fresh);
    }

    private void finish() {
        while (!open.isEmpty()) {
            endGroup(open.peek().node != null);
        }
        close(root);
        root.fresh = false;
    }

    public void startGroup(int key, boolean node) {
        Group g = group.child(key);
        open.push(g);
        group = g;
        composer.setHash(composer.P * 31 + key);
        composer.setInserting(g.fresh);
        if (node) {
            g.node = parents.peek().add(new Node("layout"));
            parents.push(g.node);
        }
    }

    /** Ends the innermost open group (a node group for p(true)); groups left open inside it end with it. */
    public void endGroup(boolean node) {
        while (!open.isEmpty()) {
            Group g = open.pop();
            close(g);
            if (g.node != null) {
                parents.pop();
            }
            group = g.parent;
            composer.setInserting(group.fresh);
            composer.setHash(hashOf(group));
            if ((g.node != null) == node || open.isEmpty()) {
                return;
            }
        }
    }

    private int hashOf(Group g) {
        int hash = 0;
        ArrayDeque<Group> path = new ArrayDeque<>();
        for (Group x = g; x != null && x != root; x = x.parent) {
            path.push(x);
        }
        for (Group x : path) {
            hash = hash * 31 + x.key;
        }
        return hash;
    }

    private void close(Group g) {
        while (g.slots.size() > g.slot) {
            forgotten(g.slots.remove(g.slots.size() - 1));
        }
        for (Group child : g.children) {
            if (!g.visited.contains(child)) {
                forget(child);
            }
        }
        g.children = g.visited;
        g.fresh = false;
    }

    public Object nextSlot() {
        Group g = group;
        if (g.slot < g.slots.size()) {
            return g.slots.get(g.slot++);
        }
        g.slots.add(EMPTY);
        g.slot++;
        return EMPTY;
    }

    public void updateSlot(Object value) {
        Group g = group;
        if (g.slot == 0) {
            g.slots.add(0, EMPTY);
            g.slot = 1;
        }
        Object old = g.slots.set(g.slot - 1, value);
        if (old != value) {
            forgotten(old);
            remembered(value);
        }
    }

    public Map<Object, Object> currentLocals() {
        for (Group g = group; g != null; g = g.parent) {
            if (g.locals != null) {
                return g.locals;
            }
        }
        return rootLocals;
    }

    /** Provides local values to the content composed inside the current group. */
    public void provide(Map<Object, Object> values) {
        Map<Object, Object> map = new HashMap<>(currentLocals());
        map.putAll(values);
        group.locals = map;
    }

    public Object consume(Object local) {
        Map<Object, Object> locals = currentLocals();
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        if (local instanceof CompositionLocal) {
            return ((CompositionLocal) local).defaultValue(this);
        }
        return null;
    }

    public Node currentNode() {
        return parents.peek();
    }

    public Node currentParent() {
        return parents.peek();
    }

    // --- what a user does: read the screen, click, toggle, set, type ---

    /** What the screen shows, as indented text. */
    public String print() {
        settle();
        return tree.print();
    }

    private Node find(String label) {
        settle();
        Node node = tree.find(label);
        if (node == null) {
            throw new IllegalStateException("no \"" + label + "\" on the screen:\n" + tree.print());
        }
        return node;
    }

    public void click(String label) {
        Node target = find(label).clickTarget();
        if (target == null || !target.isEnabled()) {
            throw new IllegalStateException("\"" + label + "\" can't be clicked:\n" + tree.print());
        }
        target.onClick.invoke();
    }

    public void toggle(String label) {
        Node target = find(label).nearest("checked");
        if (target == null || !target.isEnabled()) {
            throw new IllegalStateException("\"" + label + "\" can't be toggled:\n" + tree.print());
        }
        target.onCheckedChange.invoke(!Boolean.TRUE.equals(target.checked));
    }

    /** Sets a slider's value or types a text field's text. */
    public void set(String label, Object value) {
        Node target = find(label).nearest("value");
        if (target == null || !target.isEnabled()) {
            throw new IllegalStateException("\"" + label + "\" can't be set:\n" + tree.print());
        }
        target.onValueChange.invoke(value);
    }

    /** Back: the newest enabled BackHandler, if any; false when there is none. */
    public boolean back() {
        settle();
        if (backHandlers.isEmpty()) {
            return false;
        }
        backHandlers.get(backHandlers.size() - 1).invoke();
        return true;
    }

    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        live.remove(this);
        main.removeCallbacks(recompose);
        forget(root);
        applyChanges();
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    void remembered(Object value) {
        if (value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
        }
    }

    void forgotten(Object value) {
        if (value instanceof RememberObserver) {
            forgotten.add((RememberObserver) value);
        }
    }

    void forget(Group group) {
        for (Object slot : group.slots) {
            forgotten(slot);
        }
        for (Group child : group.children) {
            forget(child);
        }
    }

    /** A group of the slot table: its key, its remembered values and its child groups. */
    static final class Group {
        final int key;
        final Group parent;
        final List<Object> slots = new ArrayList<>();
        List<Group> children = new ArrayList<>();
        boolean fresh = true;
        int slot;
        List<Group> visited;
        Map<Object, Object> locals;
        Node node;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }

        Group child(int key) {
            Map<Group, Boolean> used = new IdentityHashMap<>();
            for (Group g : visited) {
                used.put(g, true);
            }
            Group found = null;
            for (Group g : children) {
                if (g.key == key && !used.containsKey(g)) {
                    found = g;
                    break;
                }
            }
            if (found == null) {
                found = new Group(key, this);
            } else {
                found.fresh = false;
            }
            visited.add(found);
            found.slot = 0;
            found.visited = new ArrayList<>();
            found.locals = null;
            found.node = null;
            return found;
        }
    }
}
