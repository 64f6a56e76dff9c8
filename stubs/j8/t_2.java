// Stand-in: kotlin-reflect's JvmBuiltInsSignatures under its R8 name: the JVM signatures of JDK collection and
// string members that Kotlin's built-ins drop (a), hide (b), keep as deprecated list methods (c) or show (d). Those
// lists are not in the tree: the sets are empty.
package j8;

import java.util.Collections;
import java.util.Set;

public final class t_2 {
    public static final Set<String> a = Collections.emptySet();
    public static final Set<String> b = Collections.emptySet();
    public static final Set<String> c = Collections.emptySet();
    public static final Set<String> d = Collections.emptySet();
}
