/*
 * Shared state for track-list screens, filled from a Builder. The source is fixed when the builder
 * is made, while the tag and the new playlist name are optional public fields set before a
 * subclass builder builds.
 */
package unnamed;

/**
 * Base state for playlist-related screen.
 */
public abstract class BaseTrackListState extends ScreenArgs {

    public final TrackSource source;
    /**
     * Not final, so the name may change after construction.
     */
    public String newPlaylistName;
    public final String trackListTag;

    protected BaseTrackListState(final Builder builder) {
        this.trackListTag = builder.trackListTag;
        this.newPlaylistName = builder.newPlaylistName;
        this.source = builder.source;
    }


    public static class Builder<T extends Builder> {

        public String newPlaylistName;
        public String trackListTag;
        final TrackSource source;

        @SuppressWarnings("WeakerAccess")
        public Builder(final TrackSource source) {
            this.source = source;
        }

    }

}
