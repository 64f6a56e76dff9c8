// Stand-in: kotlin-reflect's ValueParameterDescriptorImpl under an invented name (getType).
package app.descriptorimpl;

public interface ValueParameter extends ValueParameterDescriptor {
    app.types.KotlinType getType();
}
