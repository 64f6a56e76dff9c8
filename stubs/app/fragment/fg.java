// Stand-in: ML Kit's logged translate-event options under its R8 name (a = the language options).
package app.fragment;

public class fg {
    public final a5.g_2 a;

    public fg(a5.g_2 languages) {
        a = languages;
    }
}
