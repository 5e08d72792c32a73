/*
 * Hands out a shared Firebase token stream once Google Play services report success. When the
 * services are updating or timed out, it rechecks through five-second timers. The token stream is
 * built once per provider, shared as a replay of one with refCount, and resubscribed by
 * RetryBackoffMapper after fetch errors. getTokenWithRetry counts its own status rechecks, and the
 * two retry mappers call it again with the count raised by one.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.uma.plus.logic.trackloading.exception.GooglePlayServicesException;

import java.util.concurrent.TimeUnit;

public final class FcmTokenProvider {

    private final Context context;
    /**
     * Fetch errors go to RetryBackoffMapper, whose wait is max(5, error count) seconds, so the
     * seventh error waits seven seconds; LATEST keeps only the newest token under backpressure.
     */
    private final Observable<String> tokenObservable = ObservableUtils
            .replay(Observable.create(FcmTokenFetcher.INSTANCE, Emitter.BackpressureMode.LATEST)
                    .retryWhen(RetryBackoffMapper.INSTANCE), 1)
            .refCount();

    public FcmTokenProvider(Context context) {
        this.context = context;
    }

    /**
     * Fails after five rechecks, or at once for any status other than success, updating or
     * timeout. Example: called with 0 while services update, it waits five seconds and calls
     * itself with 1, and a call with 5 fails even if the services are now available.
     */
    public final Observable<String> getTokenWithRetry(int currentRetryCount) {
        // Queried before the count check so the final error carries the latest status code.
        final int statusCode = PlayServices.instance().isGooglePlayServicesAvailable(context);
        if (currentRetryCount >= 5) {
            return Observable.error(new GooglePlayServicesNotAvailableException(statusCode));
        }

        switch (statusCode) {
            case ConnectionResult.SUCCESS:
                return tokenObservable;
            // Updating and timeout share one counter, so a mix of both still stops after five
            // rechecks.
            case ConnectionResult.SERVICE_UPDATING:
                InstallIdStore.logException(new GooglePlayServicesException("SERVICE_UPDATING"));
                // Возможно, сервис обновляется прямо сейчас, но будет доступен необходимо повторить попытку через некоторое время
                return Observable.timer(5, TimeUnit.SECONDS)
                        .switchMap(new RetryAfterUpdateMapper(this, currentRetryCount));
            case ConnectionResult.TIMEOUT:
                // Таймаут сервиса, повторить попытку через некоторое время
                InstallIdStore.logException(new GooglePlayServicesException("TIMEOUT"));
                return Observable.timer(5, TimeUnit.SECONDS)
                        .switchMap(new RetryAfterTimeoutMapper(this, currentRetryCount));
            default:
                return Observable.error(new GooglePlayServicesNotAvailableException(statusCode));
        }
    }
}
