// Stand-in: ML Kit's installation-id store under its R8 name (a = context, b = its options); the id itself is not
// stood in.
package app.fragment;

public class lh {
    public final android.content.Context a;
    public final hh b;

    public lh(android.content.Context context, hh options) {
        a = context;
        b = options;
    }
}
