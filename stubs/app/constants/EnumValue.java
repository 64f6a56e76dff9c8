// Stand-in: kotlin-reflect's EnumValue under an invented name.
package app.constants;

public class EnumValue {
    public final app.names.ClassId enumClassId;
    public final app.names.Name entryName;

    public EnumValue(app.names.ClassId enumClassId, app.names.Name entryName) {
        this.enumClassId = enumClassId;
        this.entryName = entryName;
    }
}
