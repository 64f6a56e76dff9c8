// Stand-in: ML Kit's translate logger dependencies under its R8 name (a = logging context, b = logger component).
package s6;

public class v_2 {
    public app.fragment.mh a;
    public app.translation.LoggerComponent b;
}
