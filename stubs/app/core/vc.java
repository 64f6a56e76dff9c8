// Stand-in: kotlin-reflect's signature(ClassDescriptor, jvmDescriptor) under its R8 name; the class's JVM name needs
// the Java-to-Kotlin class map, which is not in the app.
package app.core;

public final class vc {
    public static String a(k8.e_2 classDescriptor, String jvmDescriptor) {
        throw new UnsupportedOperationException("JavaToKotlinClassMap is not in the app");
    }
}
