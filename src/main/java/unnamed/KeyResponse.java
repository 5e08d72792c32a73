/*
 * Response carrying a single key string, which validate requires to be non-null.
 */
package unnamed;

import ru.touchin.templates.ApiModel;

public final class KeyResponse extends BaseModel {

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "key")
    public String key;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();

        validateNotNull(key);
    }

}
