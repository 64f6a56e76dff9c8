// Stand-in: the owner class named in function references (`v7.i_2.class`); no members are used.
package v7;

public final class i_2 {
    private i_2() {
    }
}
