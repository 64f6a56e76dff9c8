// Stand-in: kotlin-reflect's incremental LookupLocation under its R8 name.
package s8;

public interface a_2 {
}
