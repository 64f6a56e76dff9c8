// Stand-in: kotlin-reflect's TypeParameterTable under an invented name (parameters, by metadata id, parent table).
package reflection;

import java.util.List;
import java.util.Map;

public final class TypeParameterTable {
    public final List parameters;
    public final Map byId;
    public final TypeParameterTable parent;

    public TypeParameterTable(List parameters, Map byId, TypeParameterTable parent) {
        this.parameters = parameters;
        this.byId = byId;
        this.parent = parent;
    }
}
