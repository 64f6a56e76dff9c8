// Stand-in: kotlin-metadata's KmClassExtension under its R8 name.
package v8;

public interface a_2 {
}
