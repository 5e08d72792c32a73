/*
 * Presents a SavedTrack as an ImageTrack. Its key is the saved track's id, and the audio id, owner
 * id and image come from the inner track. Equality and hashing go through TrackUtils, so it equals
 * any other Track3 with the same key and ids.
 */
package unnamed;

public final class PlaylistTrackAdapter implements ImageTrack {

    private final SavedTrack savedTrack;

    public PlaylistTrackAdapter(SavedTrack savedTrack) {
        this.savedTrack = savedTrack;
    }

    @Override
    public String getTrackKey() {
        return savedTrack.getTrackId();
    }

    @Override
    public long getAudioId() {
        return savedTrack.getTrack().audioId;
    }

    @Override
    public long getOwnerId() {
        return savedTrack.getTrack().ownerId;
    }

    @Override
    public String getCacheKey() {
        // Falls back to the track id unless the inner track has a nonzero release id.
        return TrackUtils.cacheKeyFor(savedTrack.getTrackId(), savedTrack.getTrack());
    }

    @Override
    public String getImageUrl() {
        return savedTrack.getTrack().image;
    }

    @Override
    public boolean equals(Object other) {
        return TrackUtils.tracksEqual(this, other);
    }

    @Override
    public int hashCode() {
        return TrackUtils.trackHash(this);
    }
}
