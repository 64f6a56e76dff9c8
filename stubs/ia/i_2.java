// Stand-in: kotlin-reflect's kotlin.types.model.SimpleTypeMarker under its R8 name (a marker).
package ia;

public interface i_2 extends h {
}
