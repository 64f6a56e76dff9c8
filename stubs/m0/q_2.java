// Stand-in: androidx.compose.runtime.Composer(Impl) under its R8 name, with the member names every alias of it uses
// (R8: Q, p, G, a0, x, L, h, f, g, d, e, k, O, P, m, U, l, d0, S, r; and the real names). It drives the stand-in
// runtime (androidx.compose.runtime.Composition): groups, remembered values, changed checks, locals and nodes.
package m0;

import androidx.compose.runtime.Composition;
import androidx.compose.ui.node.Node;
import java.util.Objects;

public class q_2 {
    /** inserting: the current group is new in this composition. */
    public boolean O;
    public boolean inserting;
    /** compoundKeyHash of the current group. */
    public int P;
    public int compoundKeyHash;

    private final Composition composition;

    protected q_2(Composition composition) {
        this.composition = composition;
    }

    public Composition getComposition() {
        return composition;
    }

    // --- groups ---

    public void Q(int key) {
        composition.startGroup(key, false);
    }

    public void startReplaceGroup(int key) {
        Q(key);
    }

    public void startReplaceableGroup(int key) {
        Q(key);
    }

    public q_2 S(int key) {
        Q(key);
        return this;
    }

    public q_2 startRestartGroup(int key) {
        return S(key);
    }

    public o1_2 r() {
        composition.endGroup(false);
        return new o1_2();
    }

    public o1_2 endRestartGroup() {
        return r();
    }

    public void p(boolean node) {
        composition.endGroup(node);
    }

    public void end(boolean node) {
        p(node);
    }

    public void endGroup(boolean node) {
        p(node);
    }

    public void endReplaceableGroup(boolean node) {
        p(node);
    }

    /** Nothing is skipped: every composition runs the whole content. */
    public boolean x() {
        return false;
    }

    public boolean skipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean getSkipping() {
        return false;
    }

    public void L() {
    }

    public void skipToGroupEnd() {
    }

    // --- remembered values ---

    public Object G() {
        return composition.nextSlot();
    }

    public Object rememberedValue() {
        return G();
    }

    public Object nextSlot() {
        return G();
    }

    public void a0(Object value) {
        composition.updateSlot(value);
    }

    public void updateRememberedValue(Object value) {
        a0(value);
    }

    public boolean f(Object value) {
        Object previous = G();
        if (previous == Composition.EMPTY || !Objects.equals(previous, value)) {
            a0(value);
            return true;
        }
        return false;
    }

    public boolean h(Object value) {
        Object previous = G();
        if (previous != value) {
            a0(value);
            return true;
        }
        return false;
    }

    public boolean g(boolean value) {
        return f(value);
    }

    public boolean d(int value) {
        return f(value);
    }

    public boolean e(long value) {
        return f(value);
    }

    public boolean changed(Object value) {
        return f(value);
    }

    public boolean changed(boolean value) {
        return f(value);
    }

    public boolean changed(long value) {
        return f(value);
    }

    public boolean changedInstance(Object value) {
        return h(value);
    }

    // --- composition locals ---

    public Object k(Object local) {
        return composition.consume(local);
    }

    public Object consume(Object local) {
        return k(local);
    }

    public k1_2 m() {
        return new k1_2(composition.currentLocals());
    }

    public k1_2 currentCompositionLocalMap() {
        return m();
    }

    public k1_2 getCurrentCompositionLocalMap() {
        return m();
    }

    public k1_2 currentLocalMap() {
        return m();
    }

    public k1_2 slotTable() {
        return m();
    }

    public k1_2 rememberSlot() {
        return m();
    }

    // --- nodes ---

    public void U() {
        composition.startGroup(125, true);
    }

    public void startReusableNode() {
        U();
    }

    public void startNode() {
        U();
    }

    public void l(Object factory) {
    }

    public void createNode(Object factory) {
    }

    public void d0() {
    }

    public void useNode() {
    }

    /** The node that the current node group emits. */
    public Node node() {
        return composition.currentNode();
    }

    /** Adds a leaf node (text, icon, switch, ...) under the current node. */
    public Node leaf(String kind) {
        return composition.currentParent().add(new Node(kind));
    }

    // --- used by the runtime ---

    public void setHash(int hash) {
        P = hash;
        compoundKeyHash = hash;
    }

    public void setInserting(boolean value) {
        O = value;
        inserting = value;
    }
}
