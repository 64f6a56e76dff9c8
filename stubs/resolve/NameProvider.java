// Stand-in: the kotlin-reflect/metadata name source that NullableStringResolver reads, under an invented name.
package resolve;

public interface NameProvider {
    boolean matches(decl.Declaration declaration);

    String name();
}
