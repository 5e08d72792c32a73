package unnamed;

import java.util.Collections;

/**
 * Stores the file of a saved track that one of the user's playlists links to, so the offline
 * files follow the synced playlists. A track whose file is already there is left as it is.
 */
final class LinkedTracksSaver implements Function<SavedTrack, Completable> {
    private final SyncController syncer;

    @Override
    public final Completable apply(final SavedTrack track) {
        return syncer.trackFileController.storeTracks(Collections.singletonList(new PlaylistTrackAdapter(track)), null);
    }

    LinkedTracksSaver(final SyncController syncer) {
        this.syncer = syncer;
    }
}
