// Stand-in: an ML Kit internal under its R8 name (c = the static touch made when an event wrapper is built).
package app.fragment;

public final class ci {
    public static void c() {
    }
}
