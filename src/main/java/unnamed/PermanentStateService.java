/*
 * Persists the playback queue in four Settings backed by the given SharedPreferences: the track
 * list, the selected track id, the playback position and the list source. The constructor wires
 * all four Settings to one scheduler. RestoredState turns the values read back into a queue, a
 * current track and a position. The loaders and tasks in this package use these fields, together
 * with playbackService, to save and restore that state.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;

public final class PermanentStateService {
    public final PlaybackController playbackService;
    final FavoriteTracksRepository trackActionStatesService;
    final CachedTrackLists trackDownloader;
    final Setting<String, String, String> selectedTrackIdState;
    final TrackFileRepository trackFileController;
    final Setting<String, List<Track>, String> trackListState;
    final Setting<String, TrackListSource.TrackListSourceJson, String> trackListSourceState;
    final Setting<String, Integer, String> trackPositionState;
    public final lyb<Boolean> restored;

    public enum RestoreResult {
        EMPTY,
        SKIPPED,
        RESTORED
    }

    /**
     * Any input may be null. A null list leaves trackQueue null, and a null list or null track id
     * leaves currentTrack null, which RestoreTrackTask treats as nothing to restore.
     */
    static final class RestoredState {
        final Track currentTrack;
        final int position;
        final TrackList<Track> trackQueue;

        public RestoredState(FavoriteTracksRepository trackActionStatesService, TrackFileRepository trackFileController, TrackListSource.TrackListSourceJson trackListSourceJson, List<Track> trackList, String trackId, Integer position) {
            TrackListSource from = null;
            Track track = null;
            // A source is built only when the JSON and its type are both present. Otherwise
            // setSource is skipped and the queue gets no source.
            if (trackListSourceJson != null && trackListSourceJson.type != null) {
                from = new TrackListSource(trackListSourceJson.type, trackListSourceJson.id, trackListSourceJson.title, trackListSourceJson.tag, trackListSourceJson.myTrackerLaunchFrom);
            }
            if (trackList != null) {
                TrackList.Builder builder = new TrackList.Builder<>(new ObservableCollection<>(trackList), new ListReorderer());
                builder.trackActionStatesService = trackActionStatesService;
                builder.trackFileController = trackFileController;
                if (from != null) {
                    builder.setSource(from.type, from.id, from.title, from.tag, from.myTrackerLaunchFrom);
                }
                this.trackQueue = builder.build();
            } else {
                this.trackQueue = null;
            }
            if (this.trackQueue != null && trackId != null) {
                // Takes the first queue item accepted by a TrackIdPredicate for the saved id. If
                // no item is accepted, the value comes from EmptySupplier.INSTANCE.
                track = uq.a(this.trackQueue.getItems()).a(new TrackIdPredicate(trackId)).findFirst().a(EmptySupplier.INSTANCE);
            }
            this.currentTrack = track;
            // A missing saved position becomes 0.
            this.position = position != null ? position.intValue() : 0;
        }
    }

    public PermanentStateService(SharedPreferences settings, PlaybackController playbackService, TrackFileRepository trackFileController, FavoriteTracksRepository trackActionStatesService, CachedTrackLists trackDownloader, lyb<Boolean> restored) {
        this.playbackService = playbackService;
        this.trackActionStatesService = trackActionStatesService;
        this.trackDownloader = trackDownloader;
        this.restored = restored;
        this.trackFileController = trackFileController;
        // This one scheduler is given to all four Settings.
        lye scheduler = SchedulerFactory.createSingleThread("PermanentStateServiceThread");
        // The track list is stored through a JSON converter typed on Track, and only this Setting
        // gets CACHE_ACTUAL_VALUE. The other three Settings come from PreferenceCacheFactory.
        Setting.Builder builder = new Setting.Builder<>("PERMANENT_STATE_TRACK_LIST", List.class, String.class, new SharedPreferencesStore<>(settings), new JsonConverters.Typed<>(Track.class));
        builder.cacheMode = Setting.CacheMode.CACHE_ACTUAL_VALUE;
        builder.scheduler = scheduler;
        this.trackListState = builder.build();
        this.selectedTrackIdState = PreferenceCacheFactory.createPreferenceCache("PERMANENT_STATE_SELECTED_TRACK_ID", String.class, settings, scheduler);
        this.trackPositionState = PreferenceCacheFactory.createPreferenceCache("PERMANENT_STATE_TRACK_POSITION", Integer.class, settings, scheduler);
        this.trackListSourceState = PreferenceCacheFactory.createPreferenceCache("PERMANENT_STATE_TRACK_LIST_SOURCE", TrackListSource.TrackListSourceJson.class, settings, scheduler);
    }
}
