// Stand-in: ML Kit's exponential backoff runner under an invented name (run = try a call up to 3 times).
package app.fragment;

public final class Backoff {
    public static boolean run(ai_2 call) throws InterruptedException {
        for (long delay = 1000L; ; delay *= 2) {
            if (call.a()) {
                return true;
            }
            if (delay > 2000L) {
                return false;
            }
            Thread.sleep(delay);
        }
    }
}
