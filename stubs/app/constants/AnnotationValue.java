// Stand-in: kotlin-reflect's AnnotationValue under an invented name (value = the annotation).
package app.constants;

public class AnnotationValue {
    public final app.annotations.AnnotationDescriptor value;

    public AnnotationValue(app.annotations.AnnotationDescriptor value) {
        this.value = value;
    }
}
