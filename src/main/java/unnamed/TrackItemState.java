/*
 * Works out a single display status for one track row at construction and keeps it with the row's
 * list, item, selection, settings and download info. The constructor tests pending removal first.
 * It then tests the track's own availability states, then subscription and bonus limits for saved
 * tracks. After those come the seized and dead flags, tariff coverage, pending addition and, last,
 * the download cache state. equals and hashCode use only selection, status and cache state, so
 * rows for different items can compare equal.
 */
package unnamed;

import java.util.Arrays;

/**
 * State of track item.
 * The status is chosen by checks ordered from most important to less.
 */
public final class TrackItemState {

    public final TrackList<? extends TrackContainer> items;
    public final TrackContainer item;
    public final PlaybackSelection selection;
    public final TrackItemStatus status;

    private final ItemFlags flags;
    private final TrackList.TrackAvailability settings;
    public final TrackList.TrackInfo trackState;

    /**
     * Constructor.
     *
     * @param items      items of the list
     * @param item       track item state describes
     * @param mode       is track changing saved state
     * @param selection  is track selected as current to play or pause
     * @param seized     is track seized
     * @param dead       is track dead
     * @param trackState saved and download state of track
     * @param settings   track-related settings
     */
    public TrackItemState(final TrackList<? extends TrackContainer> items, final TrackContainer item,
                          final FavoriteTracksRepository.FavoriteState mode, final PlaybackSelection selection,
                          final boolean seized, final boolean dead, final TrackList.TrackInfo trackState,
                          final TrackList.TrackAvailability settings) {
        this.items = items;
        this.item = item;
        this.selection = selection;
        this.settings = settings;
        this.trackState = trackState;

        flags = new ItemFlags(mode, seized, dead);

        // Holds the chosen value so that the final field status is assigned once at the end; the
        // early-return branches assign status themselves before returning.
        TrackItemStatus statusTemp;

        // A pending removal outranks every other check, even when the track is in one of the
        // restricted states below.
        if (flags.mode == FavoriteTracksRepository.FavoriteState.REMOVING) {
            statusTemp = TrackItemStatus.REMOVING;
        } else if (this.item.getTrack().isInState2()) {
            statusTemp = TrackItemStatus.UNAVAILABLE_WITHOUT_TARIFF;
        } else if (this.item.getTrack().isInState3()) {
            statusTemp = TrackItemStatus.SEIZED_IN_REGION;
        } else if (this.item.getTrack().isInState5()) {
            statusTemp = TrackItemStatus.SEIZED_BY_FORBIDDEN_COUNTRY;
        } else if (this.item.getTrack().isInState6()) {
            statusTemp = TrackItemStatus.SEIZED_BY_SERVICE_RULE;
        } else if (this.item.getTrack().isInState7()) {
            statusTemp = TrackItemStatus.SEIZED_BY_SUBSCRIPTION_SUSPEND_TRACK;
        } else if (this.item.getTrack().isInState4()) {
            statusTemp = TrackItemStatus.SEIZED_BY_TIME;
        } else {
            // Only tracks with a favoriteId go through these checks, and suspension beats the two
            // bonus states. Each match returns at once and skips the flags below; for example, a
            // saved track under suspended settings shows SEIZED_BY_SUBSCRIPTION_SUSPEND even when
            // seized is false.
            if (this.item.getTrack().favoriteId != null) {
                if (this.settings.suspended) {
                    statusTemp = TrackItemStatus.SEIZED_BY_SUBSCRIPTION_SUSPEND;
                    status = statusTemp;
                    return;
                } else if (this.settings.bonusState == BonusState.DISABLED_BONUS) {
                    statusTemp = TrackItemStatus.SAVED_NO_BONUS_TARIFF;
                    status = statusTemp;
                    return;
                } else if (this.settings.bonusState == BonusState.DISABLED) {
                    statusTemp = TrackItemStatus.SAVED_NO_TARIFF;
                    status = statusTemp;
                    return;
                }
            }
            // seized is tested before dead, so a track flagged both shows SEIZED. Next, without
            // unlimited settings, a track whose audio track is not available in favorites shows
            // SAVED_OUT_OF_TARIFF; a null audioTrack skips that check.
            if (flags.seized) {
                statusTemp = TrackItemStatus.SEIZED;
            } else if (flags.dead) {
                statusTemp = TrackItemStatus.DEAD;
            } else if (!this.settings.unlimited
                    && (this.trackState.audioTrack != null && !this.trackState.audioTrack.getTrack().availableInFavorites))
                statusTemp = TrackItemStatus.SAVED_OUT_OF_TARIFF;
            else {
                // A pending addition, or a track deleted at runtime, shows ADDING_TO_LOAD before
                // the cache state is consulted.
                if (flags.mode == FavoriteTracksRepository.FavoriteState.ADDING_TO_SAVED_MUSIC || this.item.getTrack().deletedInRuntime) {
                    statusTemp = TrackItemStatus.ADDING_TO_LOAD;
                } else {
                    // Queued and downloading tracks both show DOWNLOADING.
                    switch (this.trackState.cacheState.state) {
                        case IN_QUEUE:
                        case DOWNLOADING:
                            statusTemp = TrackItemStatus.DOWNLOADING;
                            break;
                        case NOT_DOWNLOADED:
                            // An undownloaded track that has an audio track is NOT_SYNCHRONIZED;
                            // without one it offers ADD_TO_FAVORITES.
                            statusTemp = this.trackState.audioTrack != null ? TrackItemStatus.NOT_SYNCHRONIZED : TrackItemStatus.ADD_TO_FAVORITES;
                            break;
                        case DOWNLOADED:
                            statusTemp = TrackItemStatus.DOWNLOADED;
                            break;
                        default:
                            // Any other cache state logs an assertion and falls back to DEAD, so
                            // status is still assigned.
                            Logger.assertion("Unexpected state " + this.trackState.cacheState.state);
                            statusTemp = TrackItemStatus.DEAD;
                            break;
                    }
                }
            }
        }
        status = statusTemp;
    }


    @Override
    public final boolean equals(final Object o) {
        // The instanceof test also makes a null argument unequal.
        if (!(o instanceof TrackItemState)) return false;
        final TrackItemState other = (TrackItemState) o;

        // Ignores items, item, flags and settings. Percentages go through Float.compare, so NaN
        // equals NaN and 0.0 differs from -0.0.
        return other.selection == selection && other.status == status
                && other.trackState.cacheState.state == trackState.cacheState.state
                && Float.compare(other.trackState.cacheState.percentage, trackState.cacheState.percentage) == 0;

    }

    @Override
    public final int hashCode() {
        // Hashes the same four values that equals compares, so equal states share a hash.
        return Arrays.hashCode(new Object[]{selection, status, trackState.cacheState.state, trackState.cacheState.percentage});
    }

    /**
     * Flags for track item.
     */
    static final class ItemFlags {

        final FavoriteTracksRepository.FavoriteState mode;
        final boolean seized;
        final boolean dead;

        /**
         * Constructor.
         *
         * @param mode   is track changing saved state
         * @param seized is track seized
         * @param dead   is track dead
         */
        public ItemFlags(final FavoriteTracksRepository.FavoriteState mode, final boolean seized, final boolean dead) {
            this.mode = mode;
            this.seized = seized;
            this.dead = dead;
        }

    }

}
