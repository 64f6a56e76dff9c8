// Stand-in: kotlin-reflect's ClassDataFinder under an invented name (createClassDescriptor = findClassData).
package app.deserialization;

public interface ClassDataFinder {
    ClassData createClassDescriptor(app.names.ClassId classId);
}
