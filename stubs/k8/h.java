// Stand-in: kotlin-reflect's ClassifierDescriptor under its R8 name (a = getOriginal).
package k8;

public interface h {
    h a();
}
