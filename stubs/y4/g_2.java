// Stand-in: Play services' ConnectionCallbacks under its R8 name.
package y4;

public interface g_2 {
}
