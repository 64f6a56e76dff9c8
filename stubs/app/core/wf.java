// Stand-in: ML Kit's CloseGuard logger holder under its R8 name (b() = the one logger).
package app.core;

public final class wf {
    private static final sf LOGGER = new sf();

    public static sf b() {
        return LOGGER;
    }
}
