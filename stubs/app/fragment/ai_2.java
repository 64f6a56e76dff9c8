// Stand-in: an ML Kit internal callback under its R8 name (a = run it, true on success; here the Firebase
// installations token refresh).
package app.fragment;

public interface ai_2 {
    boolean a();
}
