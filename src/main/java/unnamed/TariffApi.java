/*
 * Declares endpoints for tariffs, payment methods, in-app purchase confirmation, operator phone
 * code exchange and subscription cancellation. GET calls send parameters in the URL, and POST
 * calls send form fields. The paths fix platform=android in the query. Two operator families each
 * have sendcode and confirm calls, and confirm adds a code field to the same serviceid and
 * phone_number fields.
 */
package unnamed;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Tariff and payment API interface
 */
public interface TariffApi {

    /**
     * Takes only the token and returns a KeyResponse.
     */
    @GET("securekey")
    lyb<DataResponse<KeyResponse>> getSecureKey(@Query("pass_key") final String passKey);

    /**
     * Returns a TariffsStateResponse, the same type as confirmInAppTariff.
     */
    @GET("tariff/down?platform=android")
    lyb<DataResponse<TariffsStateResponse>> getTariffDown(@Query("pass_key") final String passKey);

    /**
     * mnc and operator_name let the server tailor the methods; either is omitted when null.
     */
    @GET("tariff/payment_methods?platform=android")
    lyb<DataResponse<TariffsInfo>> getPaymentMethods(@Query("pass_key") final String passKey, @Query("mnc") final String mnc, @Query("operator_name") final String operatorName);

    /**
     * Sends the store id and receipt as URL query parameters.
     */
    @GET("tariff/confirm_inapp?platform=android")
    lyb<DataResponse<TariffsStateResponse>> confirmInAppTariff(@Query("pass_key") final String passKey, @Query("store_id") final String storeId, @Query("receipt") final String receipt);


    /**
     * Same serviceid and phone_number fields as sendMegafonCode, plus code.
     */
    @FormUrlEncoded
    @POST("megafon/confirm?platform=android")
    lyf<DataResponse<PaymentResponse>> confirmMegafon(@Field("pass_key") final String passKey, @Field("serviceid") final String serviceid, @Field("phone_number") final String phoneNumber, @Field("code") final String confirmationCode);

    /**
     * Returns a CodeSentResponse.
     */
    @FormUrlEncoded
    @POST("megafon/sendcode?platform=android")
    lyf<DataResponse<CodeSentResponse>> sendMegafonCode(@Field("pass_key") final String passKey, @Field("serviceid") final String serviceid, @Field("phone_number") final String phoneNumber);

    /**
     * Selects the offer by phone_number as a query parameter.
     */
    @GET("tariff/megafon_available?platform=android")
    lyf<DataResponse<SubscriptionOffer>> getMegafonTariff(@Query("pass_key") final String passKey, @Query("phone_number") final String phoneNumber);

    /**
     * Fetches Tele2 number's assigned tariff
     */
    @GET("tele2/tariff_available?platform=android")
    lyf<DataResponse<SubscriptionOffer>> getTele2Tariff(@Query("pass_key") final String passKey, @Query("phone_number") final String phoneNumber);

    /**
     * Field set matches sendMegafonCode, under the tele2 path.
     */
    @FormUrlEncoded
    @POST("tele2/sendcode?platform=android")
    lyf<DataResponse<CodeSentResponse>> sendTele2Code(@Field("pass_key") final String passKey, @Field("serviceid") final String serviceid, @Field("phone_number") final String phoneNumber);

    /**
     * Same field set as confirmMegafon, under the tele2 path.
     */
    @FormUrlEncoded
    @POST("tele2/confirm?platform=android")
    lyf<DataResponse<PaymentResponse>> confirmTele2(@Field("pass_key") final String passKey, @Field("serviceid") final String serviceid, @Field("phone_number") final String phoneNumber, @Field("code") final String confirmationCode);

    /**
     * The token parameter is spelled passkey here, but it is still sent as pass_key.
     */
    @FormUrlEncoded
    @POST("subscription/cancel")
    lxw cancelSubscription(@Field("pass_key") final String passkey, @Field("tariff_id") final String tariffId);

}
