// Stand-in: an ML Kit logger (options) class under its R8 name: g = the library name whose version is logged; built
// from (context, shared prefs, installation-id store, name).
package app.fragment;

public class mh {
    public String g;
    public android.content.Context a;
    public m6.m_2 b;
    public lh c;

    public mh() {
    }

    public mh(android.content.Context context, m6.m_2 prefs, lh installation, String name) {
        a = context;
        b = prefs;
        c = installation;
        g = name;
    }
}
