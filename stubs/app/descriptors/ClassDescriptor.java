// Stand-in: kotlin-reflect's ClassDescriptor under an invented name.
package app.descriptors;

public interface ClassDescriptor {
}
