/*
 * Turns the current tariff access into a failed URL response for one track. It collects account
 * and cache diagnostics into an ordered key-value message, wraps the message in a
 * TrackOutOfTariffException and emits it as a single TrackUrlResponse. Sync times from the cache
 * manager are formatted as timestamps, sequence numbers and ids are copied as stored strings, and
 * tariff details are added only when present.
 */
package unnamed;

import com.uma.plus.logic.tracklist.exceptions.TrackOutOfTariffException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class TariffInfoMapper implements Function2 {

    private final PlaybackController playbackController;

    TariffInfoMapper(PlaybackController playbackController, TrackContainer trackContainer) {
        this.playbackController = playbackController;
        this.trackContainer = trackContainer;

    }

    private final TrackContainer trackContainer;

    @Override
    public final Object apply(Object p) {
        final TariffAccess tariffAccess = (TariffAccess) p;
        // LinkedHashMap keeps insertion order, so the status comes first, then the cache entries,
        // then the tariff fields.
        final LinkedHashMap reasonMap = (new LinkedHashMap());
        // The status is written by its enum constant name.
        reasonMap.put("ActiveTariffStatus", tariffAccess.getBonusStatus().name());

        // Each sync time is read as a long from the cache manager and formatted, and the key
        // itself serves as the message label.
        reasonMap.put(CacheManager.PrefKeys.syncProcessStartedTimeKey,
                FormatUtils.formatTimestamp(playbackController.tariffService.
                        getLongValue(CacheManager
                                .PrefKeys.syncProcessStartedTimeKey)));

        reasonMap.put(CacheManager.PrefKeys.syncPlaylistsTimeKey,
                FormatUtils.formatTimestamp(playbackController.tariffService
                        .getLongValue(CacheManager
                                .PrefKeys.syncPlaylistsTimeKey)));

        reasonMap.put(CacheManager.PrefKeys.playlistMetaFavouriteTimeKey,
                FormatUtils.formatTimestamp(playbackController
                        .tariffService.getLongValue(CacheManager.PrefKeys
                                .playlistMetaFavouriteTimeKey)));

        reasonMap.put(CacheManager.PrefKeys.trackIdsTimeKey,
                FormatUtils.formatTimestamp(playbackController.tariffService.
                        getLongValue(CacheManager.PrefKeys.trackIdsTimeKey)));

        reasonMap.put(CacheManager.PrefKeys.tracksMetaTimeKey,
                FormatUtils.formatTimestamp(playbackController.tariffService.
                        getLongValue(CacheManager.PrefKeys.tracksMetaTimeKey)));

        // Sequence numbers and track ids are copied as stored strings without formatting.
        reasonMap.put(CacheManager.PrefKeys.mainSavedPlaylistSeqNumberBeforeSyncKey,
                playbackController.tariffService.getStringValue(CacheManager.PrefKeys
                        .mainSavedPlaylistSeqNumberBeforeSyncKey));

        reasonMap.put(CacheManager.PrefKeys.mainSavedPlaylistSeqNumberFromServerKey,
                playbackController.tariffService.getStringValue(CacheManager.PrefKeys
                        .mainSavedPlaylistSeqNumberFromServerKey));

        reasonMap.put(CacheManager.PrefKeys.mainSavedPlaylistStateSeqNumberBeforeSyncKey,
                playbackController.tariffService.getStringValue(CacheManager.PrefKeys
                        .mainSavedPlaylistStateSeqNumberBeforeSyncKey));

        reasonMap.put(CacheManager.PrefKeys.mainSavedPlaylistStateSeqNumberFromServerKey,
                playbackController.tariffService.getStringValue(CacheManager.PrefKeys
                        .mainSavedPlaylistStateSeqNumberFromServerKey));

        reasonMap.put(CacheManager.PrefKeys.firstTrackSeqNumberBeforeSyncKey,
                playbackController.tariffService.getStringValue(CacheManager.PrefKeys
                        .firstTrackSeqNumberBeforeSyncKey));

        reasonMap.put(CacheManager.PrefKeys.firstTrackTrackIdBeforeSyncKey,
                playbackController.tariffService.getStringValue(CacheManager.PrefKeys
                        .firstTrackTrackIdBeforeSyncKey));

        reasonMap.put(CacheManager.PrefKeys.firstTrackSeqNumberFromServerKey,
                playbackController.tariffService.getStringValue(CacheManager.PrefKeys
                        .firstTrackSeqNumberFromServerKey));

        reasonMap.put(CacheManager.PrefKeys.firstTrackTrackIdFromServerKey,
                playbackController.tariffService.getStringValue(CacheManager.PrefKeys
                        .firstTrackTrackIdFromServerKey));

        // With no tariff the message ends at the cache entries; with a tariff but no active
        // tariff, only the sync server time is added.
        if (tariffAccess.tariff != null) {
            reasonMap.put("lastTariffSyncServerTimeSeconds",
                    FormatUtils.formatTimestamp(tariffAccess.tariff.creationServerTime));

            if (tariffAccess.tariff.activeTariff != null) {
                reasonMap.put("isSuspended", String.valueOf(tariffAccess.tariff.activeTariff.suspended));
                Long createTime;
                // A missing creation time is formatted from 0 rather than skipped.
                if (tariffAccess.tariff.activeTariff.createTime != null) {
                    createTime = tariffAccess.tariff.activeTariff.createTime;
                } else {
                    createTime = 0L;
                }

                reasonMap.put("createTime",
                        FormatUtils.formatTimestamp(createTime));
            }
        }

        // Entries are joined as key = value, separated by commas; a null value appends the text
        // null.
        final StringBuilder reasonMessage = new StringBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) reasonMap.entrySet()) {
            // The separator is added only once the builder holds non-blank text, so the first
            // entry has none, as in a = 1, b = 2.
            if (!reasonMessage.toString().trim().isEmpty()) {
                reasonMessage.append(", ");
            }
            reasonMessage.append((String) entry.getKey());
            reasonMessage.append(" = ");
            reasonMessage.append((String) entry.getValue());
        }

        // The exception travels inside the response as a value, not as a stream error.
        return Observable.just(new TrackUrlResponse(trackContainer,
                new TrackOutOfTariffException(reasonMessage.toString())));
    }

}
