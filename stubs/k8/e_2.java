// Stand-in: kotlin-reflect's ClassDescriptor under its R8 name (m = getTypeConstructor).
package k8;

public interface e_2 extends h {
    fa.TypeConstructor m();
}
