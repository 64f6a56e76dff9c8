// Stand-in: kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor under an invented name (visitAnnotation =
// visitEnum, openChildVisitor = visitAnnotation, flushEntries = visitEnd).
package app.binaryclass;

public interface ArgumentVisitor {
    void visitValue(app.names.Name name, Object value);

    void visitEnumEntry(app.names.Name name, app.constants.ClassLiteralValue value);

    ArrayVisitor visitArray(app.names.Name name);

    void visitAnnotation(app.names.Name name, app.names.ClassId enumClassId, app.names.Name entryName);

    ArgumentVisitor openChildVisitor(app.names.ClassId classId, app.names.Name name);

    void flushEntries();
}
