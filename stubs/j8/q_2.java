// Stand-in: kotlin-reflect's JvmBuiltInsCustomizer Java-analogue lookup under its R8 name (f = the Java class of a
// built-in); the Java-to-Kotlin class map is not in the tree, so f cannot answer and throws.
package j8;

public class q_2 {
    public k8.e_2 f(k8.e_2 classDescriptor) {
        throw new UnsupportedOperationException("JavaToKotlinClassMap is not stood in");
    }
}
