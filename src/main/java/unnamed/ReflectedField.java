package unnamed;

/** A field the class finder found: its descriptor (fieldName, "Lcls;->name:Ltype;"), modifiers and type id. */
public final class ReflectedField extends FieldBase {
    public final int modifiers;
    public final String fieldName;
    public final int typeId;

    public ReflectedField(ApiEngine engine, int dex, int id, int modifiers, String fieldName, int typeId) {
        super(engine, dex, id);
        this.modifiers = modifiers;
        this.fieldName = fieldName;
        this.typeId = typeId;
    }

    @Override
    public String toString() {
        return fieldName;
    }
}
