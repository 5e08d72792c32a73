/*
 * Generic envelope holding the server time and a typed payload under "response". validate stores
 * an absent payload as null; otherwise it checks the payload according to its runtime type.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import ru.touchin.templates.ApiModel;

public class DataResponse<T> extends BaseModel {

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "server_time")
    public long serverTime;

    @SerializedField(name = "response")
    private T data;

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public final T getData() {
        // Calls Logger.assertion when the payload is null or missed, but still returns it, so
        // callers can receive null.
        if (isNullOrMissed(data)) {
            Logger.assertion("Requested data is null or missed");
        }
        return data;
    }

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();

        validateNotMissed(data);
        // A null or missed payload is stored as plain null, and no further checks run.
        if (isNullOrMissed(data)) {
            data = null;
            return;
        }

        // The three instanceof checks are independent, so a payload that is both a BaseModel and a
        // List goes through both branches.
        if (data instanceof BaseModel) {
            ((BaseModel) data).validate();
        }
        if (data instanceof List) {
            @SuppressWarnings("unchecked") List list = (List) data;
            a(list, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (data instanceof Map) {
            @SuppressWarnings("unchecked") Map map = (Map) data;
            // For maps, both the key set and the values are passed, each with
            // EXCEPTION_IF_ANY_INVALID.
            a(map.keySet(), ApiModel.a.EXCEPTION_IF_ANY_INVALID);
            a(map.values(), ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
    }

}
