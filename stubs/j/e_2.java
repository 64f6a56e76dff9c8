// Stand-in: an R8-merged Runnable under its R8 name: ML Kit's logger tasks (kind 1 = a model event of a logger,
// kind 4 = an installation-id event); the Firelog transport is not stood in, so run() sends nothing.
package j;

public final class e_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final String d;
    public final int kind;

    public e_2(Object logger, Object event, Object eventType, String name, int kind) {
        a = logger;
        b = event;
        c = eventType;
        d = name;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
