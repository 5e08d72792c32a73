/*
 * Two optional ids that validate normalizes to null when absent, with value equality over both.
 */
package unnamed;

import java.util.Arrays;

import ru.touchin.templates.ApiModel;

public final class UserIdentifiers extends BaseModel {

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "my_id")
    public String myId;

    @SerializedField(name = "favorite_id")
    private String favoriteId;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();

        // Absent ids become null, so equals and hashCode compare plain nulls.
        if (isNullOrMissed(favoriteId)) {
            favoriteId = null;
        }
        if (isNullOrMissed(myId)) {
            myId = null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final UserIdentifiers that = (UserIdentifiers) o;

        // Uses both fields, matching hashCode below, so equal objects always hash alike.
        return ObjectUtils.equals(favoriteId, that.favoriteId) && ObjectUtils.equals(myId, that.myId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {favoriteId, myId});
    }

}
