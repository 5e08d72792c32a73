/*
 * Track-list screen state that adds a playlist type to the base fields. The nested Builder takes
 * the source and the type up front, and build passes the builder to the constructor, which copies
 * the base fields through super and then the type.
 */
package unnamed;

/**
 * State for playlist-related screen.
 */
public final class AlbumTypeTrackListState extends BaseTrackListState {

    public final Playlist.PlaylistType type;

    protected AlbumTypeTrackListState(final Builder builder) {
        super(builder);
        this.type = builder.type;
    }

    public static final class Builder extends BaseTrackListState.Builder<Builder> {

        final Playlist.PlaylistType type;

        @SuppressWarnings("WeakerAccess")
        public Builder(final TrackSource source, final Playlist.PlaylistType type) {
            super(source);
            this.type = type;
        }

        public final AlbumTypeTrackListState build() {
            return new AlbumTypeTrackListState(this);
        }

    }


}
