// Stand-in: kotlin-reflect's KClassValue under an invented name.
package app.constants;

public class KClassValue {
    public final ClassLiteralHolder value;

    public KClassValue(ClassLiteralHolder value) {
        this.value = value;
    }
}
