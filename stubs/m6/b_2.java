// Stand-in: ML Kit's CloseGuard.Factory under its R8 name (a = its cleaner).
package m6;

public class b_2 {
    public a_2 a;
}
