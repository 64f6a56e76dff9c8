// Stand-in: kotlin-reflect's kotlin.types.model.TypeParameterMarker under its R8 name (a marker).
package ia;

public interface m_2 {
}
