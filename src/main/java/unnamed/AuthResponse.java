/*
 * Login result model. Its validate rejects the response unless the pass key, the user and the
 * social id are all non-null.
 */
package unnamed;

import ru.touchin.templates.ApiModel;

public final class AuthResponse extends BaseModel {

    /**
     * Boxed Long, so an absent id stays null and is caught by validateNotNull below.
     */
    @SerializedField(name = "vk_id")
    public Long socialId;

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "pass_key")
    public String passKey;

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "user")
    public User user;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        validateNotNull(passKey);
        validateNotNull(user);
        validateNotNull(socialId);
    }

}
