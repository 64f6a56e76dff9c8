// Stand-in: kotlin-reflect's ModuleDescriptorImpl under its R8 name.
package n8;

public final class z_2 implements k8.b0_2 {
}
