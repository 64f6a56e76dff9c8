// Stand-in: an R8-merged class under its R8 name: the FragmentStore and FragmentLifecycleCallbacksDispatcher
// (owner) forms that FragmentManager's constructor builds; k = kotlin-reflect's BuiltInsResourceLoader.loadResource.
package ca;

public class e_2 {
    public final Object owner;

    public e_2() {
        owner = null;
    }

    public e_2(Object owner) {
        this.owner = owner;
    }

    public static java.io.InputStream k(String path) {
        ClassLoader loader = e_2.class.getClassLoader();
        return loader != null ? loader.getResourceAsStream(path) : ClassLoader.getSystemResourceAsStream(path);
    }
}
