/*
 * Offer details layered over CodeSentResponse, so the error kind and the code fields are validated
 * before the offer fields.
 */
package unnamed;

import ru.touchin.templates.ApiModel;

public final class SubscriptionOffer extends CodeSentResponse {

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "offer_text")
    public String text;

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "offer_title")
    public String title;

    @SerializedField(name = "serviceid")
    public String serviceId;

    @SerializedField(name = "price")
    public String price;

    @SerializedField(name = "currency")
    private String currency;

    @SerializedField(name = "period")
    private String period;

    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedField(name = "trial_period_days")
    private String trialPeriodDays;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();

        // The optional trial period, period and currency are stored as plain null when absent,
        // instead of failing validation.
        if (isNullOrMissed(trialPeriodDays)) {
            trialPeriodDays = null;
        }
        if (isNullOrMissed(period)) {
            period = null;
        }
        if (isNullOrMissed(currency)) {
            currency = null;
        }
        // Text, title, service id and price are required. Price is kept as a string, as received.
        validateNotNull(text);
        validateNotNull(title);
        validateNotNull(serviceId);
        validateNotNull(price);
    }

}
