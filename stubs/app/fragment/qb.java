// Stand-in: ML Kit's logged translator-create details under its R8 name (a = the create event).
package app.fragment;

public class qb {
    public final p5.c0_2 a;

    public qb(p5.c0_2 event) {
        a = event;
    }
}
