// Stand-in: Play services' OnConnectionFailedListener under its R8 name.
package y4;

public interface h {
}
