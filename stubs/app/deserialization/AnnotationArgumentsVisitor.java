// Stand-in: kotlin-reflect's AbstractAnnotationLoader's argument visitor under an invented name (annotationClass,
// arguments, loader, annotationClassId, collected = its captured state).
package app.deserialization;

public abstract class AnnotationArgumentsVisitor implements app.binaryclass.ArgumentVisitor {
    public Object annotationClass;
    public Object arguments;
    public Object loader;
    public Object annotationClassId;
    public Object collected;
}
