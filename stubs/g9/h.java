// Stand-in: kotlin-reflect's StubTypeForBuilderInference marker under its R8 name (only type-tested).
package g9;

public interface h {
}
