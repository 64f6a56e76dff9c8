// Stand-in: an R8-merged class under an obfuscated name: CutoffPredicate's constructor takes the type; kind 0
// (built as (0, 0)) is an HTTP header map (c = put); the (damping, stiffness, threshold vector) form is Compose's
// per-component spring Animations (get(i) = a FloatSpringSpec with the vector's i-th threshold).
package db;

public final class l_2 implements q.f1_2 {
    public final int kind;
    public final java.util.Map<String, String> headers = new java.util.LinkedHashMap<>();

    private float dampingRatio;
    private float stiffness;
    private q.o_2 thresholds;

    public l_2(int kind, byte flags) {
        this.kind = kind;
    }

    public l_2(float dampingRatio, float stiffness, q.o_2 thresholds) {
        this.kind = -1;
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.thresholds = thresholds;
    }

    @Override
    public q.z_2 get(int index) {
        return new q.a0_2(dampingRatio, stiffness, ((app.animation.AnimationVector) thresholds).get(index));
    }

    public void c(String name, String value) {
        headers.put(name, value);
    }
}
