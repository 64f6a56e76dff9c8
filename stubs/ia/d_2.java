// Stand-in: kotlin-reflect's kotlin.types.model.CapturedTypeMarker under its R8 name (a marker).
package ia;

public interface d_2 extends i_2 {
}
