/*
 * A non-empty id is emitted as it is. A null or empty id is fetched from the statistics API for
 * this device id, passed through the client's error recovery and extracted, then cached by
 * AnalyticsIdFunction and emitted.
 */
package unnamed;

import android.text.TextUtils;

public final class FetchIdFunction implements Function2 {
    private final AnalyticsSender service;

    @Override
    public final Object apply(Object o) {
        String analyticsId = (String) o;
        return TextUtils.isEmpty(analyticsId) ? service.api.statisticApi.getUserStatistic(DeviceIdHelper.getDeviceId(service.context).toString()).compose((Observable.Transformer) upstream -> service.api.recoverFromErrors(upstream)).map(AnalyticsIdGetter.INSTANCE).flatMap(new AnalyticsIdFunction(service)) : AnalyticsSender.just(analyticsId);
    }

    public FetchIdFunction(AnalyticsSender service) {
        this.service = service;
    }
}
