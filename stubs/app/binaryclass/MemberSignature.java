// Stand-in: kotlin-reflect's MemberSignature under an invented name (signature = its JVM name + descriptor).
package app.binaryclass;

public final class MemberSignature {
    public final String signature;

    public MemberSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MemberSignature && ((MemberSignature) o).signature.equals(signature);
    }

    @Override
    public int hashCode() {
        return signature.hashCode();
    }
}
