// Stand-in: kotlin-reflect's kotlin.types.model.TypeArgumentMarker under its R8 name (a marker).
package ia;

public interface k_2 {
}
