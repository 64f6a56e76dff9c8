// Stand-in: kotlin-reflect's KotlinType under its R8 name (no instances in the app).
package fa;

public abstract class y_2 implements ia.g_2 {
}
