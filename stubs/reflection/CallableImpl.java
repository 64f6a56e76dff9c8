// Stand-in: kotlin-reflect's KCallableImpl under an invented name (container = the declaration that owns it).
package reflection;

public abstract class CallableImpl implements DeclarationContainer {
    public DeclarationContainer container;
}
