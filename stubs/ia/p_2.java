// Stand-in: kotlin-reflect's kotlin.types.model.TypeVariance under its R8 name (a marker).
package ia;

public interface p_2 {
}
