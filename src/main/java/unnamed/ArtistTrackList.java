/*
 * Builds a read-only track list for one artist, keyed by an Artist but identified everywhere by
 * its artistId. loadTracks reads the player's first shuffle setting and hands it to
 * ArtistTracksLoader to fetch the artist's tracks paired with that flag. It then checks the
 * computed playlist state, and either fails with the matching exception or builds a TrackList that
 * resolveTrack receives with the first track. The artist's name is used only as the source title.
 */
package unnamed;

import com.uma.plus.logic.fastplay.PlaylistIsEmptyException;
import com.uma.plus.logic.savedmusic.exceptions.NoTariffException;
import com.uma.plus.logic.savedmusic.exceptions.TariffSuspendedException;
import com.uma.plus.logic.tracklist.exceptions.SeizedTrackException;

import java.util.Collection;

public final class ArtistTrackList extends BaseTrackLoader<Artist> {

    private final FavoriteTracksRepository trackActionStatesService;
    private final TrackFileRepository trackFileController;
    /**
     * Package-private so ArtistTracksLoader can fetch tracks through it.
     */
    final VkMusicApiClient trackListService;
    private final ScreenAnalyticData screenAnalyticData;
    private final ArtistSourceFilter artistFilter;

    public ArtistTrackList(PlaybackController player, FavoriteTracksRepository trackActionStatesService, TrackFileRepository trackFileController, VkMusicApiClient trackListService, Artist artist, ScreenAnalyticData screenAnalyticData) {
        super(artist, player);
        this.trackActionStatesService = trackActionStatesService;
        this.trackFileController = trackFileController;
        this.trackListService = trackListService;
        this.screenAnalyticData = screenAnalyticData;
        // Built once from the artist id; getTrackSource returns this same filter on every call.
        this.artistFilter = new ArtistSourceFilter(artist.artistId);
    }

    @Override
    protected final lxw loadTracks() {
        return this.player
                    .shuffleSetting
                    .changes
                    .first()
                    .toSingle()
                    .D(new ArtistTracksLoader(this))
                    .F(pair -> {
                        // First is the shuffle flag and second the fetched tracks, as
                        // ArtistTracksLoader builds the pair.
                        final Collection trackItems = (Collection) ((SafePair) pair).second;
                        final boolean isShuffleMode = (boolean) ((Boolean) ((SafePair) pair).first);
                        final PlaylistState playlistState = this.computeState(trackItems);
                        // Only the first flag found set becomes the error, so an empty playlist is
                        // reported as empty even when later flags are also set.
                        if(playlistState.empty) { return lxw.error(new PlaylistIsEmptyException()); }
                        if(playlistState.suspended) { return lxw.error(new TariffSuspendedException()); }
                        if(playlistState.noTariff) { return lxw.error(new NoTariffException()); }
                        if(playlistState.seized) { return lxw.error(new SeizedTrackException()); }
                        // The page source gets the artist id and the shuffle flag read at load
                        // time, and the already fetched tracks seed the list.
                        final PagedLoadingList trackList = new PagedLoadingList<>(new ArtistPageSource(this.trackListService, isShuffleMode, this.key.artistId), new SizedCollection(trackItems, 100));
                        final ArtistPagingFactory pagingFactory = new ArtistPagingFactory(this.trackListService, this.key.artistId);
                        final TrackList.Builder builder = new TrackList.Builder<>(trackList, pagingFactory);
                        builder.trackActionStatesService = this.trackActionStatesService;
                        builder.trackFileController = this.trackFileController;
                        // The source id is the artist id and the title is the artist's name.
                        final TrackList.Builder sourceBuilder = builder.setSource(TrackListSource.SourceType.ARTIST, this.key.artistId, this.key.name, this.screenAnalyticData);
                        sourceBuilder.mine = false;
                        sourceBuilder.favoriteList = false;
                        sourceBuilder.readOnly = true;
                        return lxw.n(lyb.df(
                                sourceBuilder.build()
                        ).t(trackList1 -> this.resolveTrack(trackList1, playlistState.firstTrack)));
                    });
    }

    @Override
    public final TrackSourceFilter getTrackSource() {
        return this.artistFilter;
    }


    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if(this == obj) { result = true; }
        else {
            if (null != obj && this.getClass() == obj.getClass()) {
                final ArtistTrackList obj1 = (ArtistTrackList) obj;
                // Only artistId is compared, so two Artist keys with the same id and different
                // names give equal lists; hashCode hashes that same id to stay consistent.
                result = ObjectUtils.equals((this.key).artistId, (obj1.key).artistId);
            }
            else { result = false; }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return (this.key).artistId.hashCode();
    }

}
