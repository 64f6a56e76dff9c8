// Stand-in: kotlin-reflect's CallableMemberDescriptor under its R8 name.
package k8;

public interface c_2 {
}
