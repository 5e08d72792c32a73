/*
 * Single url field, which validate requires to be non-null.
 */
package unnamed;

import ru.touchin.templates.ApiModel;

public final class UrlModel extends BaseModel {

    @SerializedField(name = "url")
    public String url;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        validateNotNull(url);
    }

}
