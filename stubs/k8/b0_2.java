// Stand-in: kotlin-reflect's ModuleDescriptor under its R8 name.
package k8;

public interface b0_2 {
}
