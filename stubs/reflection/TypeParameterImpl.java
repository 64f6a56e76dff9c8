// Stand-in: kotlin-reflect's KTypeParameterImpl under an invented name (owner, name, variance, upper bounds).
package reflection;

import java.util.List;

public final class TypeParameterImpl {
    public final DeclarationContainer owner;
    public final String name;
    public final reflect.TypeVariance variance;
    public List upperBounds;

    public TypeParameterImpl(DeclarationContainer owner, String name, reflect.TypeVariance variance) {
        this.owner = owner;
        this.name = name;
        this.variance = variance;
    }
}
