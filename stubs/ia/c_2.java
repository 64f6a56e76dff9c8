// Stand-in: kotlin-reflect's kotlin.types.model.CapturedTypeConstructorMarker under its R8 name (a marker).
package ia;

public interface c_2 {
}
