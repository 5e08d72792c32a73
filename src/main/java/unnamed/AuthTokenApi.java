/*
 * Retrofit interface with one GET that requests an AuthResponse, sending an access token, user id,
 * partner key, device token and token type as query parameters.
 */
package unnamed;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AuthTokenApi {

    @GET("authtoken")
    Single<DataResponse<AuthResponse>> getAuthToken(
            @Query("access_token") String accessToken,
            @Query("vk_user_id") String vkUserId,
            @Query("partner_auth_key") String authKey,
            @Query("device_token") String cloudToken,
            @Query("token_type") String type
    );

}
