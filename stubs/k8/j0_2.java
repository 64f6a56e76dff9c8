// Stand-in: kotlin-reflect's PackageFragmentProviderOptimized under its R8 name (a = isEmpty, b = collectPackageFragments, y = getSubPackagesOf).
package k8;

import java.util.ArrayList;
import java.util.Collection;

public interface j0_2 {
    boolean a(o9.c_2 fqName);

    void b(o9.c_2 fqName, ArrayList packageFragments);

    Collection y(o9.c_2 fqName, u7.k_2 nameFilter);
}
