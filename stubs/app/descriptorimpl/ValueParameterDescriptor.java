// Stand-in: kotlin-reflect's ValueParameterDescriptor under an invented name.
package app.descriptorimpl;

public interface ValueParameterDescriptor {
}
