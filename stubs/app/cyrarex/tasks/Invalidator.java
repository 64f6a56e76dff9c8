// Stand-in: a Compose node that can be invalidated, under the name the R8 output filed it by.
package app.cyrarex.tasks;

public interface Invalidator {
    void invalidate();
}
