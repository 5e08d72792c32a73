/*
 * Response with a Boolean status and a message. validate requires both to be non-null, so a
 * missing status is rejected rather than read as false.
 */
package unnamed;

import ru.touchin.templates.ApiModel;

public final class StatusResponse extends BaseModel {

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "status")
    public Boolean status;

    @SerializedField(name = "message")
    private String message;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();

        validateNotNull(status);
        validateNotNull(message);
    }

}
