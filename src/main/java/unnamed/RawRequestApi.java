package unnamed;

import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Tag;
import retrofit2.http.Url;

/**
 * Retrofit interface with one streaming POST to a URL supplied per call, returning the body as a
 * String.
 */
public interface RawRequestApi {

    @POST
    @Streaming
    Single<String> fetchRaw(
            @Url String url,
            @Tag RawRequestOptions raw
    );

}
