/*
 * Adapts a TrackContainer to Track3. The key comes from the container, and the audio and owner ids
 * come from its inner track. Equality and hashing go through TrackUtils.
 */
package unnamed;

public final class DefaultTrack implements Track3 {

    /**
     * Public so that holders of a DefaultTrack, such as TrackUrlResponse callers, can reach the
     * wrapped container.
     */
    public final TrackContainer source;

    public DefaultTrack(TrackContainer track) {
        this.source = track;
    }

    @Override
    public String getTrackKey() {
        return source.getId();
    }

    @Override
    public long getAudioId() {
        return source.getTrack().audioId;
    }

    @Override
    public long getOwnerId() {
        return source.getTrack().ownerId;
    }

    @Override
    public String getCacheKey() {
        return TrackUtils.cacheKeyFor(getTrackKey(), source.getTrack());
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
