/*
 * Holds one text string from JSON. validate requires it, and equals and hashCode read text
 * directly, so both expect it to be set.
 */
package unnamed;

import ru.touchin.templates.ApiModel;

public final class TextItem extends BaseModel {

    @JsonKey(name = "text")
    public String text;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        validateNotNull(text);
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof TextItem && ((TextItem) o).text.equals(text);
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }
}
