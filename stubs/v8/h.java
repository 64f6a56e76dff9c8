// Stand-in: kotlin-metadata's KmTypeExtension under its R8 name.
package v8;

public interface h {
}
