package unnamed;

import java.util.List;

import ru.touchin.templates.ApiModel;

/**
 * Active and available tariff lists plus playback limits. Both lists must be present and valid;
 * the other fields are taken as given.
 */
public final class TariffsInfo extends BaseModel {

    @SerializedField(name = "active")
    public List<Subscription2> activeTariffs;

    @SerializedField(name = "available")
    public List<Subscription2> availableTariffs;

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "dark_side")
    public boolean shouldBlockPlaying;

    @SerializedField(name = "used_limit")
    public long usedLimit;

    @SerializedField(name = "background_limit_minutes")
    public int backgroundLimitMinutes;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();

        validateNotNull(availableTariffs);
        a(availableTariffs, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        validateNotNull(activeTariffs);
        a(activeTariffs, ApiModel.a.EXCEPTION_IF_ANY_INVALID);

        // backgroundLimitMinutes is a primitive, so it is boxed for this check. A null or missed
        // result resets it to 0.
        if (isNullOrMissed(backgroundLimitMinutes)) {
            backgroundLimitMinutes = 0;
        }
    }

}
