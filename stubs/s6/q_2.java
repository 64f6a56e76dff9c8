// Stand-in: ML Kit's GmsLogger under its R8 name (n = the translate logger, a = debug).
package s6;

public final class q_2 {
    public static final q_2 n = new q_2();

    public void a(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
