// Stand-in: ML Kit's SharedPrefManager under its R8 name (a = its context).
package m6;

public class m_2 {
    public final android.content.Context a;

    public m_2(android.content.Context context) {
        a = context;
    }
}
