// Stand-in: kotlin-reflect's kotlin.types.model.FlexibleTypeMarker under its R8 name (a marker).
package ia;

public interface f_2 extends g_2 {
}
