/*
 * Last step of track event submission. Given a passkey, it packs the TrackEvent into a fixed
 * binary record, fills an EventModel with that record, debug text, passkey, type and device data,
 * and inserts it through the core's EventStorage. The returned chain passes the storage's
 * databaseThread to i and ends with AnalyticsEventHandler, which logs the event.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

final class EventSubmitter implements lyx {
    private final AnalyticsCore core;
    private final TrackEvent event;

    EventSubmitter(AnalyticsCore core, TrackEvent event) {
        this.core = core;
        this.event = event;
    }

    @Override
    public final Object bJ(Object value) {
        TrackEvent eventObj = this.event;
        String passkey = (String) value;
        // With no passkey nothing is stored, and lyf.di(null) is returned instead.
        if (passkey != null) {
            EventStorage eventStorage = core.eventStorage;
            EventModel eventModel = new EventModel();

            byte[] tariffBytes = ActionUtils.toUtf8Bytes(eventObj.tariff);
            // The record is 38 little-endian bytes: audioId 8, ownerId 8, umaReleaseId 4, tariff
            // 8, start 4, end 4 and playing mode 2. Arrays.copyOf cuts the UTF-8 tariff to 8 bytes
            // or pads it with zeros; for example, a 3-byte tariff gains 5 zero bytes. The playing
            // mode is narrowed to a short.
            byte[] eventData = ByteBuffer.allocate(38)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .putLong(eventObj.audioId)
                    .putLong(eventObj.ownerId)
                    .putInt(eventObj.umaReleaseId)
                    .put(Arrays.copyOf(tariffBytes, 8))
                    .putInt(eventObj.startTimestamp)
                    .putInt(eventObj.endTimestamp)
                    .putShort((short) eventObj.playingMode.playingMode)
                    .array();

            eventModel.modelState.a(EventModel.eventData, eventData);
            String string = eventObj.toString();
            eventModel.modelState.a(EventModel.debugText, string);
            eventModel.modelState.a(EventModel.passkey, passkey);
            AnalyticEvent.AnalyticEventType TRACK_EVENT = AnalyticEvent.AnalyticEventType.TRACK_EVENT;
            eventModel.modelState.a(EventModel.eventType, TRACK_EVENT);
            // analyticsInfo is set by AnalyticsInfoLoader; without it the record is still
            // inserted, only without deviceData.
            if (eventObj.analyticsInfo != null) {
                byte[] deviceData = ActionUtils.toUtf8Bytes(eventObj.analyticsInfo.toString());
                eventModel.modelState.a(EventModel.deviceData, deviceData);
            } else {
                Logger.error("AnalyticsInfo is null. Did your call Analytics.addEvent()?");
            }

            return eventStorage.eventDao.insert(eventModel)
                    .i(eventStorage.databaseThread)
                    .m(EventInsertedLogger.instance)
                    .m(new EventSavedCallback(eventStorage))
                    .G(ReturnTrueFunction.instance)
                    .H(LogErrorFunction.instance)
                    .m(new AnalyticsEventHandler(eventObj));
        }
        return lyf.di(null);
    }
}
