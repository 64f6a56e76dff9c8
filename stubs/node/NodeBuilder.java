// Stand-in: androidx.compose.ui.node's node-chain builder under an invented name (finish ends the building).
package node;

public class NodeBuilder {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
