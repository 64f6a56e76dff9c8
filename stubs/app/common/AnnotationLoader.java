// Stand-in: kotlin-reflect's BinaryClassAnnotationAndConstantLoaderImpl under an invented name.
package app.common;

public abstract class AnnotationLoader {
    public static Object createConstant(AnnotationLoader loader, app.names.Name name, Object value) {
        throw new UnsupportedOperationException("kotlin-reflect is not in the app");
    }

    public abstract app.deserialization.AnnotationArgumentsVisitor loadArguments(app.names.ClassId classId,
            app.sources.BinarySource source, java.util.List result);

    public abstract app.deserialization.AnnotationArgumentsVisitor loadAnnotationArguments(app.names.ClassId classId,
            app.descriptors.SourceElements source, java.util.List result);

    public abstract boolean isRepeatableContainer(app.names.ClassId classId);
}
