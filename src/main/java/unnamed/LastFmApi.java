/*
 * Declares three Last.fm calls as form-encoded POSTs to the same JSON endpoint. The method name,
 * API key, signature and other values all travel in the field map, so one path serves every call.
 */
package unnamed;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LastFmApi {

    @FormUrlEncoded @POST("2.0/?format=json")
    Observable<SessionResponse> getSession(@FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("2.0/?format=json")
    Completable updateNowPlaying(@FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("2.0/?format=json")
    Completable scrobble(@FieldMap Map<String, String> params);
}
