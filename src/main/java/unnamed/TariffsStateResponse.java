/*
 * Status wrapper for tariffs. Only state is required; the error message and the tariffs block
 * become null when absent.
 */
package unnamed;

import ru.touchin.templates.ApiModel;

public final class TariffsStateResponse extends BaseModel {

    @SerializedField(name = "status")
    private ResultStatus state;

    @SerializedField(name = "error_msg")
    public String errorMessage;

    @SerializedField(name = "tariffs")
    public TariffsInfo tariffsResponse;

    @SerializedField(name = "server_time")
    public long serverTime;

    public final boolean isSuccess() {
        // Returns false for ERROR. After validate, state is never null.
        return state == ResultStatus.SUCCESS;
    }

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        validateNotNull(state);

        if (isNullOrMissed(errorMessage)) {
            errorMessage = null;
        }

        // Callers must null-check tariffsResponse before using it.
        if (isNullOrMissed(tariffsResponse)) {
            tariffsResponse = null;
        }
    }

}
