// Stand-in: ML Kit's Firebase installation id holder under its R8 name (a = the id).
package app.fragment;

public class wg {
    public final String a;

    public wg(String id) {
        a = id;
    }
}
