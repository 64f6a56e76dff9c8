// Stand-in: kotlin-reflect's AnnotationDescriptor under an invented name.
package app.annotations;

public interface AnnotationDescriptor {
}
