// Stand-in: kotlin-reflect's DescriptorRendererOptionsImpl under its R8 name (a = isLocked).
package q9;

public class k_2 {
    public boolean a;
}
