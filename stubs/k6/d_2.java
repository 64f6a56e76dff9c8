// Stand-in: ML Kit's remote-model delete listener owner under its R8 name (a = its logger).
package k6;

public class d_2 {
    public app.core.sf a;
}
