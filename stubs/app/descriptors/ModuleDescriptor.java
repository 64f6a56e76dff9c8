// Stand-in: kotlin-reflect's ModuleDescriptor under an invented name.
package app.descriptors;

public interface ModuleDescriptor {
}
