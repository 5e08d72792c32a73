/*
 * Entity identified by an owner id and an id, with a URL. validate checks only url, since both ids
 * are primitive longs.
 */
package unnamed;

import ru.touchin.templates.ApiModel;

public final class OwnedEntityWithUrl extends BaseModel {

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "owner_id")
    public long ownerId;

    @SerializedField(name = "id")
    public long id;

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "url")
    public String url;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();

        validateNotNull(url);
    }

}
