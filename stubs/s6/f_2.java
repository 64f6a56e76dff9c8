// Stand-in: ML Kit's translator usage tracker under its R8 name (a = its usage history).
package s6;

public class f_2 {
    public app.fragment.vh a;
}
