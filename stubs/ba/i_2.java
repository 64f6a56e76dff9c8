// Stand-in: kotlin-reflect's DeserializationComponents under its R8 name.
package ba;

public final class i_2 {
}
