package unnamed;

public interface StatisticApi {

    @Post("statistic/{pass_key}")
    Single<StatisticResponse> getStatistic(
            @Path("pass_key") String userId,
            @Body StatisticRequest statisticRequest
    );

    /**
     * Identified by push token alone. No pass key is sent.
     */
    @Get("statistic/userid")
    Observable<DataResponse<AnalyticsInfo2>> getUserStatistic(
            @Query("push_token") String pushToken
    );

}
