// Stand-in: kotlin-reflect's incremental LookupTracker under its R8 name.
package s8;

public interface b_2 {
}
