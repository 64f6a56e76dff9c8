// Stand-in: kotlin-reflect's PackageFragmentDescriptor under its R8 name.
package k8;

public interface g0 {
}
