// Stand-in: kotlin-reflect's NotFoundClasses.ClassRequest under an invented name.
package app.descriptors;

public class ClassRequest {
    public final app.names.ClassId classId;
    public final java.util.List typeParametersCount;

    public ClassRequest(app.names.ClassId classId, java.util.List typeParametersCount) {
        this.classId = classId;
        this.typeParametersCount = typeParametersCount;
    }
}
