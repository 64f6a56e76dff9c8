// Stand-in: kotlin-reflect's KotlinType under its R8 name (no instances in the app; B0 = getConstructor).
package fa;

public abstract class y_2 implements ia.g_2 {
    public abstract TypeConstructor B0();
}
