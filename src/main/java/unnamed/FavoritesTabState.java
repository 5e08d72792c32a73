package unnamed;

/**
 * State of track list screen with favorites tab.
 */
public final class FavoritesTabState extends BaseTrackListState {

    /**
     * Is there Favorites tab opened.
     */
    public final boolean openFavoritesTab;

    /**
     * Adds the favorites-tab flag to the base list state taken from the builder.
     */
    protected FavoritesTabState(final Builder builder) {
        super(builder);
        this.openFavoritesTab = builder.openFavoritesTab;
    }

    /**
     * openFavoritesTab defaults to false, so the tab opens only when set.
     */
    public static final class Builder extends BaseTrackListState.Builder<Builder> {

        public boolean openFavoritesTab;

        public Builder(final TrackSource source) {
            super(source);
        }

        public final FavoritesTabState build() {
            return new FavoritesTabState(this);
        }

    }


}
