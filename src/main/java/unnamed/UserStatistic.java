/*
 * Model whose statistic_user_id value lands in analyticsId; validation rejects it while that stays
 * null.
 */
package unnamed;

import ru.touchin.templates.ApiModel;

public final class UserStatistic extends BaseModel {

    @SerializedField(name = "statistic_user_id")
    public String analyticsId;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        // Base checks run before the null check.
        super.validate();
        // statistic_user_id is the one required field.
        validateNotNull(analyticsId);
    }

}
