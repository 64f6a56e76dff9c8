// Stand-in: kotlin-reflect's kotlin.types.model.RigidTypeMarker under its R8 name (a marker).
package ia;

public interface h extends g_2, j_2 {
}
