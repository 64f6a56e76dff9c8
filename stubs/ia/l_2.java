// Stand-in: kotlin-reflect's kotlin.types.model.TypeConstructorMarker under its R8 name (a marker).
package ia;

public interface l_2 {
}
