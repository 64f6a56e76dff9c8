// Stand-in: kotlin-reflect's TypeConstructor under an invented name (K = getDeclarationDescriptor, t = getSupertypes).
package fa;

public interface TypeConstructor {
    k8.h K();

    java.util.Collection t();
}
