/*
 * Retrofit interface for statistics: a POST of a raw request body, and a GET that looks up a
 * UserStatistic by push token.
 */
package unnamed;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StatisticApi {

    /**
     * The path segment named pass_key is filled from the parameter named userId, and the reply is
     * read as a raw ResponseBody.
     */
    @POST("statistic/{pass_key}")
    Observable<ResponseBody> getStatistic(
            @Path("pass_key") String userId,
            @Body RequestBody statisticRequest
    );

    @GET("statistic/userid")
    Observable<DataResponse<UserStatistic>> getUserStatistic(
            @Query("push_token") String pushToken
    );

}
