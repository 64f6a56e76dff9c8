// Stand-in: kotlin-reflect's UnwrappedType under its R8 name (no instances in the app).
package fa;

public abstract class b1_2 extends y_2 {
}
