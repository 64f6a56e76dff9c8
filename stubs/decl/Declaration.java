// Stand-in: the kotlin-reflect/metadata declaration that NullableStringResolver checks, under an invented name.
package decl;

public interface Declaration {
}
