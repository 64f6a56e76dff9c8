// Stand-in: kotlin-metadata-jvm's attribute delegates under an invented name (typeParameterFlag = KmTypeParameter.isReified;
// properties = the file's delegated-property array, which the delegate does not read).
package metadata;

public final class MetadataFlags {
    public static final Object[] properties = new Object[53];
    public static final ReifiedFlag typeParameterFlag = new ReifiedFlag();

    public static final class ReifiedFlag {
        public boolean getValue(Object property, TypeParameterData typeParameter) {
            return typeParameter.reified;
        }
    }
}
