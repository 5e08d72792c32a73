/*
 * Pair of type and id strings. There is no validate override, so neither field is checked.
 */
package unnamed;

public final class TypedId extends BaseModel {

    @SerializedField(name = "type")
    public String type;

    @SerializedField(name = "id")
    public String id;

    public TypedId() {
    }

    public TypedId(final String type, final String id) {
        this.type = type;
        this.id = id;
    }

}
