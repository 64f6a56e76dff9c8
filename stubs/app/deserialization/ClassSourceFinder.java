// Stand-in: kotlin-reflect's the package's class-source lookup under an invented name.
package app.deserialization;

public interface ClassSourceFinder {
    Object findSource(app.names.ClassId classId);
}
