// Stand-in: an androidx.compose.foundation gesture node under its R8 name (h = its held state).
package b0;

public class c_2 {
    public Object h;
}
