// Stand-in: datatransport's (javax.inject) Provider under its R8 name.
package n4;

public interface b_2 {
    Object get();
}
