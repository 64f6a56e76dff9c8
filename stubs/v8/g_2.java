// Stand-in: kotlin-metadata's KmFunctionExtension under its R8 name.
package v8;

public interface g_2 {
}
