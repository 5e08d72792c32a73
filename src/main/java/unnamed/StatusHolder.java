/*
 * Holds a status string that validate requires to be non-null.
 */
package unnamed;

import ru.touchin.templates.ApiModel;

public final class StatusHolder extends BaseModel {

    @SerializedField(name = "status")
    private String status;

    public final boolean isStatusOk() {
        // Case-sensitive, so "OK" gives false. Expects validate to have already ensured that
        // status is non-null.
        return status.equals("ok");
    }

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        validateNotNull(status);
    }

}
