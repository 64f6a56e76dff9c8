// Stand-in: kotlin-reflect's DFS.Neighbors under its R8 name (e = getNeighbors).
package oa;

public interface a_2 {
    Iterable e(Object node);
}
