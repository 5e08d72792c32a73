/*
 * Users split into subscribed and other. other is CountedItems, so its validate also rejects a
 * negative count, and subscribed must be non-null.
 */
package unnamed;

import java.util.List;

import ru.touchin.templates.ApiModel;

public final class UserSubscriptions extends BaseModel {

    @SerializedField(name = "other")
    public CountedItems<User> other;

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "subscribed")
    private List<User> subscribed;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();

        validateNotNull(other);
        other.validate();

        validateNotNull(subscribed);
        a(subscribed, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
    }
}
