// Stand-in: kotlin-reflect's KClassValue.Value.NormalClass under an invented name.
package app.constants;

public class ClassLiteralHolder {
    public final ClassLiteralValue value;

    public ClassLiteralHolder(ClassLiteralValue value) {
        this.value = value;
    }
}
