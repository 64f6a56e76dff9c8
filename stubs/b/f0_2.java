// Stand-in: FragmentManager's OnBackPressedCallback under its R8 name (only built; not enabled).
package b;

public class f0_2 {
    public final Object owner;

    public f0_2(Object owner) {
        this.owner = owner;
    }
}
