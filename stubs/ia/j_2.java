// Stand-in: kotlin-reflect's kotlin.types.model.TypeArgumentListMarker under its R8 name (a marker).
package ia;

public interface j_2 {
}
