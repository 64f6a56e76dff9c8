/*
 * Finds scrollable semantic nodes below a given node and reports each one to a sink with its
 * nesting depth, integer bounds and coordinator. The search pops nodes from a stack, so the last
 * child queued is visited first. It skips nodes that are hidden, excluded or have empty bounds,
 * and their subtrees go with them. A scrollable node is reported, and its own subtree is then
 * searched by a recursive call one level deeper.
 */
package app.core;

import app.cyrarex.worker.CandidateSink;
import app.cyrarex.worker.ScrollCandidate;
import app.translation.ErrorReporter;
import coords.CoordinateUtils;
import fn.BinaryFunction;
import fn.Producer;
import geometry.FloatRect;
import java.util.LinkedHashMap;
import java.util.List;
import layout.NodeCoordinator;
import platform.NodeVisibility;
import runtime.NodeVector;
import semantics.ScrollRange;
import semantics.SemanticActions;
import semantics.SemanticConfig;
import semantics.SemanticNode;
import semantics.SemanticProperties;
import unit.IntRect;

public abstract class SemanticNodeCollector {
    // Walks the children depth-first; scrollable nodes are reported and searched recursively,
    // other non-empty visible nodes have their children queued.
    public static final void collectCandidates(SemanticNode node, int depth, CandidateSink sink) {
        // The array of 16 is only the starting storage; the vector holds any number of pending
        // nodes.
        NodeVector stack = new NodeVector(new SemanticNode[16]);
        List children = node.children(false, false);
        stack.addAll(stack.size, children);
        while (stack.isNotEmpty()) {
            // Removing from the end makes this a LIFO stack, which gives a depth-first walk.
            SemanticNode child = (SemanticNode) stack.removeAt(stack.size - 1);
            boolean visible = NodeVisibility.isVisible(child);
            SemanticConfig config = child.config;
            LinkedHashMap entries = config.entries;
            // A hidden or excluded node is dropped, and its children are never queued.
            if (visible && !entries.containsKey(SemanticProperties.EXCLUDED)) {
                NodeCoordinator coordinator = child.coordinator();
                if (coordinator == null) {
                    ErrorReporter.fail("Expected semantics node to have a coordinator.");
                    throw null;
                }
                FloatRect bounds = CoordinateUtils.bounds(coordinator);
                // Math.round rounds half up. For example, bounds of 10.2 to 10.4 both round to 10,
                // so the rectangle has zero width and the subtree is skipped.
                int left = Math.round(bounds.left);
                int top = Math.round(bounds.top);
                int right = Math.round(bounds.right);
                int bottom = Math.round(bounds.bottom);
                IntRect rect = new IntRect(left, top, right, bottom);
                if (left < right && top < bottom) {
                    BinaryFunction scrollBy = (BinaryFunction) config.entries.get(SemanticActions.SCROLL_BY);
                    ScrollRange range = (ScrollRange) entries.get(SemanticProperties.SCROLL_RANGE);
                    // A node counts as scrollable only if it has a scroll-by action, a scroll
                    // range, and a current maximum above 0. A range whose maximum is 0 is treated
                    // as not scrollable.
                    if (scrollBy != null && range != null && ((Number) ((Producer) range.maxValue).invoke()).floatValue() > 0.0f) {
                        int nextDepth = depth + 1;
                        sink.accept(new ScrollCandidate(child, nextDepth, rect, coordinator));
                        // The recursive call uses its own stack for this node's children. They are
                        // not queued here, so each descendant is visited once.
                        collectCandidates(child, nextDepth, sink);
                    } else {
                        stack.addAll(stack.size, child.children(false, false));
                    }
                }
            }
        }
    }
}
