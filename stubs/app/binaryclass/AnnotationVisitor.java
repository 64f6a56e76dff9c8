// Stand-in: kotlin-reflect's KotlinJvmBinaryClass.AnnotationVisitor under an invented name (flushEntries = visitEnd).
package app.binaryclass;

public interface AnnotationVisitor {
    ArgumentVisitor visitClassAnnotation(app.names.ClassId classId, app.sources.BinarySource source);

    void flushEntries();
}
