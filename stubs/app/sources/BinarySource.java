// Stand-in: kotlin-reflect's SourceElement of a binary class under an invented name.
package app.sources;

public interface BinarySource {
}
