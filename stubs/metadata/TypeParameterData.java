// Stand-in: kotlin-metadata's KmTypeParameter under an invented name (name, id, variance, upper bounds, isReified).
package metadata;

import java.util.ArrayList;

public final class TypeParameterData {
    public String name;
    public int id;
    public Variance variance;
    public final ArrayList upperBounds = new ArrayList();
    public boolean reified;
}
