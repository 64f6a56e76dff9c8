// Stand-in: kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor under an invented name
// (visitPrimitive = visit, openAnnotationVisitor = visitAnnotation, flushEntries = visitEnd).
package app.binaryclass;

public interface ArrayVisitor {
    void visitArrayClassLiteral(app.constants.ClassLiteralValue value);

    void visitArrayEnum(app.names.ClassId enumClassId, app.names.Name entryName);

    void visitPrimitive(Object value);

    ArgumentVisitor openAnnotationVisitor(app.names.ClassId classId);

    void flushEntries();
}
