// Stand-in: kotlin-reflect's kotlin.types.model.KotlinTypeMarker under its R8 name (a marker).
package ia;

public interface g_2 {
}
