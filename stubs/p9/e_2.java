// Stand-in: protobuf-lite's ByteString under its R8 name (size, j = isBalanced, k = getTreeDepth).
package p9;

public abstract class e_2 {
    public abstract int size();

    public boolean j() {
        return true;
    }

    public int k() {
        return 0;
    }
}
