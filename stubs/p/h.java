// Stand-in: a Compose foundation policy object under its R8 name (a = the instance); what it decides is not known.
package p;

public final class h {
    public static final h a = new h();
}
