package unnamed;

/**
 * Tariff and payment API interface
 */
public interface TariffApi {

    /**
     * Needs only pass_key.
     */
    @lqo(Vn = "securekey")
    lyb<DataResponse<KeyResponse>> getSecureKey(@lrc(Vn = "pass_key") final String passKey);

    /**
     * platform=android is fixed in the path. Arguments add their own query values alongside it.
     */
    @lqo(Vn = "tariff/down?platform=android")
    lyb<DataResponse<TariffsStateResponse>> getTariffDown(@lrc(Vn = "pass_key") final String passKey);

    /**
     * mnc and operator_name are sent as Strings.
     */
    @lqo(Vn = "tariff/payment_methods?platform=android")
    lyb<DataResponse<TariffsInfo>> getPaymentMethods(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "mnc") final String mnc, @lrc(Vn = "operator_name") final String operatorName);

    /**
     * Sends the store id and receipt. The result is the same TariffsStateResponse type as
     * getTariffDown.
     */
    @lqo(Vn = "tariff/confirm_inapp?platform=android")
    lyb<DataResponse<TariffsStateResponse>> confirmInAppTariff(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "store_id") final String storeId, @lrc(Vn = "receipt") final String receipt);


    /**
     * Uses the same serviceid and phone_number as sendMegafonCode, plus the code that was
     * received.
     */
    @lqn
    @lqx(Vn = "megafon/confirm?platform=android")
    lyf<DataResponse<PaymentResponse>> confirmMegafon(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "serviceid") final String serviceid, @lql(Vn = "phone_number") final String phoneNumber, @lql(Vn = "code") final String confirmationCode);

    /**
     * Sends serviceid and phone_number, the inputs reused later by confirmMegafon.
     */
    @lqn
    @lqx(Vn = "megafon/sendcode?platform=android")
    lyf<DataResponse<CodeSentResponse>> sendMegafonCode(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "serviceid") final String serviceid, @lql(Vn = "phone_number") final String phoneNumber);

    /**
     * Looks up by phone number only.
     */
    @lqo(Vn = "tariff/megafon_available?platform=android")
    lyf<DataResponse<SubscriptionOffer>> getMegafonTariff(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "phone_number") final String phoneNumber);

    /**
     * Fetches Tele2 number's assigned tariff
     */
    @lqo(Vn = "tele2/tariff_available?platform=android")
    lyf<DataResponse<SubscriptionOffer>> getTele2Tariff(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "phone_number") final String phoneNumber);

    /**
     * Same field set as sendMegafonCode, under the tele2 path.
     */
    @lqn
    @lqx(Vn = "tele2/sendcode?platform=android")
    lyf<DataResponse<CodeSentResponse>> sendTele2Code(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "serviceid") final String serviceid, @lql(Vn = "phone_number") final String phoneNumber);

    /**
     * Returns lxw, not a DataResponse. The parameter name here is passkey.
     */
    @lqn
    @lqx(Vn = "subscription/cancel")
    lxw cancelSubscription(@lql(Vn = "pass_key") final String passkey, @lql(Vn = "tariff_id") final String tariffId);

}
