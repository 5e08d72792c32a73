/*
 * Wraps a saved-track view model so it can be used wherever an ImageTrack is expected. The key
 * comes from the view model, while the audio id, owner id and image come from its inner track.
 * Equality and hashing are delegated to TrackUtils, so this adapter compares by key, audio id and
 * owner id, like the other Track3 types here.
 */
package unnamed;

/**
 * Presents an SavedTrackViewModel as an ImageTrack.
 */
public final class AudioTrackAdapter implements ImageTrack {

    private final SavedTrackViewModel track;

    public AudioTrackAdapter(SavedTrackViewModel track) {
        this.track = track;
    }

    @Override
    public String getTrackKey() {
        return track.getId();
    }

    @Override
    public long getAudioId() {
        return track.getTrack().audioId;
    }

    @Override
    public long getOwnerId() {
        return track.getTrack().ownerId;
    }

    @Override
    public String getCacheKey() {
        // Uses the release-based key when the inner track has a nonzero release id, and otherwise
        // the view model's id.
        return TrackUtils.cacheKeyFor(track.getId(), track.getTrack());
    }

    @Override
    public String getImageUrl() {
        return track.getTrack().image;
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
