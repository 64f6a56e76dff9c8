// Stand-in: kotlin-reflect's kotlin.types.model.CaptureStatus under its R8 name (a marker).
package ia;

public interface b_2 {
}
