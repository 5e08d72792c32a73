/*
 * Packs stored analytics events into one binary request per group of shared device data and
 * passkey, posts it to the statistics API and then deletes the sent events from the local store.
 * sendGroup builds the payload and chains the send and the delete. The small static helpers back
 * the single-instance function classes used in the Rx chains. A single-thread background scheduler
 * created here is exposed to other classes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.uma.plus.logic.api.exceptions.ExternalServiceTimeoutException;
import com.uma.plus.logic.api.exceptions.VkMusicApiException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.HttpException;

public final class AnalyticsSender {
    /**
     * Delay used by timeoutDelay, so applyTimeout holds each item back for 10 seconds.
     */
    private static final long shortTimeoutMillis = TimeUnit.SECONDS.toMillis(10);
    /**
     * Wait before resubscribing after a send error that is not an API, HTTP or external-timeout
     * error.
     */
    private static final long longTimeoutMillis = TimeUnit.SECONDS.toMillis(15);
    public final Scheduler analyticsScheduler = SchedulerFactory.createSingleThreadBackground("AnalyticsThread");
    /**
     * Analytics id kept under the ANALYTICS_ID key in the given preferences; AnalyticsIdFunction
     * writes a freshly fetched id into it.
     */
    public final Setting<String, String, String> analyticsIdCache;
    public final AnalyticsCore component;
    final VkMusicApiClient api;
    final Context context;


    public AnalyticsSender(Context context, AnalyticsCore component, VkMusicApiClient api, SharedPreferences themeSettings) {
        this.component = component;
        this.api = api;
        this.context = context;
        this.analyticsIdCache = PreferenceSettings.setting("ANALYTICS_ID", themeSettings);
    }

    static final Observable just(String analyticsId) {
        return Observable.just(analyticsId);
    }

    static final Observable timeoutDelay() {
        return Observable.timer(shortTimeoutMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Each upstream item is replaced by one timer emission 10 seconds later, so items are delayed
     * rather than dropped.
     */
    public static final Observable applyTimeout(Observable input) {
        return input.flatMap(TimeoutFunction.instance);
    }

    /**
     * Filter used by CollectDataFunction so that groups with an empty event list are not sent.
     */
    static final Boolean hasEvents(Map.Entry entry) {
        return !((List) entry.getValue()).isEmpty();
    }

    /**
     * The entry key carries the group's shared device data and passkey, and the value carries its
     * events. The returned Completable posts the payload and deletes the recorded event ids only
     * after the post completes; if the post fails with a passed-on error, nothing is deleted.
     */
    final Completable sendGroup(String baseUrl, Map.Entry entry) {
        List<Integer> eventIds = new ArrayList<>();
        byte[] commonDeviceData = ((EventsGroupKey) entry.getKey()).commonDeviceData;
        String commonPassKey = ((EventsGroupKey) entry.getKey()).commonPassKey;
        // The header is fixed at 18 bytes: the two bytes of "bs", then baseUrl. baseUrl must
        // therefore encode to at most 16 bytes, or put throws BufferOverflowException; a shorter
        // URL leaves trailing zero bytes.
        ByteBuffer headerBuff = ByteBuffer.allocate(18);
        headerBuff.put(ActionUtils.toUtf8Bytes("bs"));
        headerBuff.put(ActionUtils.toUtf8Bytes(baseUrl));
        byte[] headerBytes = headerBuff.array();
        ByteArrayOutputStream trackBuff = new ByteArrayOutputStream();
        ByteArrayOutputStream othersBuff = new ByteArrayOutputStream();

        // An event whose write fails is logged, and its id is not recorded, so it is neither
        // counted nor deleted.
        for (AnalyticEvent event : (List<AnalyticEvent>) entry.getValue()) {
            try {
                if (event.getEventType() == AnalyticEvent.AnalyticEventType.TRACK_EVENT) {
                    trackBuff.write(event.getEventData());
                } else {
                    othersBuff.write(event.getEventData());
                }

                eventIds.add(event.getUserEventId());
            } catch (IOException e) {
                Logger.logError(e);
            }
        }

        byte[] trackBytes = trackBuff.toByteArray();
        byte[] otherBytes = othersBuff.toByteArray();
        byte[] commonDeviceBytes = commonDeviceData.clone();
        int eventsCount = eventIds.size();
        // header, then length-prefixed device data, other events and track events (little-endian lengths)
        ByteBuffer buffer = ByteBuffer.allocate(headerBytes.length + commonDeviceBytes.length + 12 + otherBytes.length + trackBytes.length);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(headerBytes).putInt(commonDeviceBytes.length).put(commonDeviceBytes).putInt(otherBytes.length).put(otherBytes).putInt(trackBytes.length).put(trackBytes);
        // ByteBuffer.toString reports the position, limit and capacity, not the content.
        AnalyticsCore.ANALYTICS_LOG.info("sendAnalytics events count=%s %s", eventsCount, buffer.toString());
        byte[] requestBytes = buffer.array();
        // doOnError sits before retryWhen, so every failed attempt is logged.
        Completable sendAction = Completable.fromObservable(api.statisticApi.getStatistic(commonPassKey, RequestBody.create(MediaType.parse("text/plain"), requestBytes))
                .doOnError(error -> AnalyticsCore.ANALYTICS_LOG.error(error, "sendAnalytics sending error"))
                .doOnNext(LogSuccessAction.instance)
                .retryWhen(errors -> errors.flatMap(error -> {
                    // API and HTTP errors are passed on, anything else is retried after a delay
                    if (!(error instanceof VkMusicApiException) && !(error instanceof HttpException)
                            && !(error instanceof ExternalServiceTimeoutException)) {
                        // The timer's emission makes retryWhen resubscribe and repeat the request;
                        // the number of retries has no limit.
                        return Observable.timer(longTimeoutMillis, TimeUnit.MILLISECONDS).map(NullResultFunction.instance);
                    }
                    return Observable.error(error);
                })));
        int removeCount = eventIds.size();
        EventStorage eventStorage = this.component.eventStorage;
        // BatchedQuery splits the id list into batches for deleteEvents, and the delete runs on
        // the event store's database thread.
        BatchedQuery query = new BatchedQuery<>(EventCountQuery.instance);
        Completable deleteAction = Completable.fromObservable(eventStorage.eventDao.deleteEvents(query.batchItems(eventIds)))
                .subscribeOn(eventStorage.databaseThread)
                .doOnSubscribe(new LogRemovedAction(removeCount))
                .doOnComplete(() -> AnalyticsCore.ANALYTICS_LOG.info("removed %s events", removeCount));

        return sendAction.andThen(deleteAction);
    }

    static final void logSuccess() {
        AnalyticsCore.ANALYTICS_LOG.info("sendAnalytics onSuccess");
    }

    static final void logStartRemove(int eventsCount) {
        AnalyticsCore.ANALYTICS_LOG.info("start remove %s events", eventsCount);
    }

    static final Object nullValue() {
        return null;
    }

    /**
     * Two keys built from distinct arrays with equal content compare equal and hash alike, because
     * the arrays are compared by content, so they find the same map entry. A null passkey makes
     * equals and hashCode throw.
     */
    static final class EventsGroupKey {
        final byte[] commonDeviceData;
        final String commonPassKey;

        public EventsGroupKey(byte[] commonDeviceData, String commonPassKey) {
            this.commonDeviceData = commonDeviceData;
            this.commonPassKey = commonPassKey;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                EventsGroupKey that = (EventsGroupKey) o;
                return Arrays.equals(this.commonDeviceData, that.commonDeviceData) && this.commonPassKey.equals(that.commonPassKey);
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int result = Arrays.hashCode(this.commonDeviceData);
            result = 31 * result + this.commonPassKey.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            // Only the length of the device data is printed, not its bytes.
            return "EventsGroupKey{commonDeviceData.length=" + this.commonDeviceData.length + ", commonPassKey='" + this.commonPassKey + '\'' + '}';
        }
    }
}
