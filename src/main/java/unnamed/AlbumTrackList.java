/*
 * Builds a read-only album track list for playback, keyed by the album id. loadTracks starts from
 * the player's first shuffle setting and hands it to AlbumTracksLoader, which fetches the album's
 * tracks and pairs them with that flag through PairWithTracks. The lambda then turns that pair
 * into a TrackList or an error. The same album id feeds the page source, the paging factory, the
 * list source and AlbumSourceFilter, so equality, hashing and source matching all agree on it.
 */
package unnamed;

import com.uma.plus.logic.fastplay.PlaylistIsEmptyException;
import com.uma.plus.logic.savedmusic.exceptions.NoTariffException;
import com.uma.plus.logic.savedmusic.exceptions.TariffSuspendedException;
import com.uma.plus.logic.tracklist.exceptions.SeizedTrackException;

import java.util.Collection;

public final class AlbumTrackList extends BaseTrackLoader<String> {

    private final FavoriteTracksRepository trackActionStatesService;
    private final TrackFileRepository trackFileController;
    /**
     * Package-private, unlike the other services, because AlbumTracksLoader reads it to fetch the
     * album.
     */
    final VkMusicApiClient trackListService;
    private final AlbumSourceFilter albumFilter;
    private final ScreenAnalyticData screenAnalyticData;
    private final String albumTitle;

    public AlbumTrackList(PlaybackController player, FavoriteTracksRepository trackActionStatesService, TrackFileRepository trackFileController, VkMusicApiClient musicApiClient, String albumId, String title, ScreenAnalyticData screenAnalyticData) {
        super(albumId, player);
        this.trackActionStatesService = trackActionStatesService;
        this.trackFileController = trackFileController;
        this.trackListService = musicApiClient;
        this.albumFilter = new AlbumSourceFilter(albumId);
        this.screenAnalyticData = screenAnalyticData;
        this.albumTitle = title;
    }

    @Override
    protected final lxw loadTracks() {
        return this.player
                .shuffleSetting
                .changes
                .first()
                .toSingle()
                .D(new AlbumTracksLoader(this))
                .F(pair -> {
                    // The pair carries the shuffle flag first and the album's tracks second, in
                    // the order PairWithTracks builds it.
                    final Collection trackItems = (Collection) ((SafePair) pair).second;
                    boolean isShuffleMode = (boolean) ((Boolean) ((SafePair) pair).first);
                    final PlaylistState playlistState = this.computeState(trackItems);
                    // The checks run in this order and the first flag that is set decides the
                    // error, so a state that is both suspended and seized yields
                    // TariffSuspendedException.
                    if(playlistState.empty)          { return lxw.error(new PlaylistIsEmptyException()); }
                    if(playlistState.suspended)      { return lxw.error(new TariffSuspendedException()); }
                    if(playlistState.noTariff)       { return lxw.error(new NoTariffException()); }
                    if(playlistState.seized)         { return lxw.error(new SeizedTrackException()); }
                    // The shuffle flag read once at load time goes into the page source as a plain
                    // boolean, and the tracks already fetched seed the list.
                    final PagedLoadingList trackList = new PagedLoadingList<>(new AlbumPageSource(this.trackListService, isShuffleMode, this.key), new SizedCollection(trackItems, 100));
                    final AlbumPagingFactory pagingFactory = new AlbumPagingFactory(this.trackListService, this.key);
                    final TrackList.Builder builder = new TrackList.Builder<>(trackList, pagingFactory);
                    builder.trackActionStatesService = this.trackActionStatesService;
                    builder.trackFileController = this.trackFileController;
                    final TrackList.Builder sourceBuilder = builder.setSource(TrackListSource.SourceType.ALBUM, this.key, this.albumTitle, this.screenAnalyticData);
                    // Album lists are marked as not the user's own, not a favourites list, and
                    // read-only.
                    sourceBuilder.mine = false;
                    sourceBuilder.favoriteList = false;
                    sourceBuilder.readOnly = true;

                    // The built list is passed, together with the first track from the computed
                    // state, to resolveTrack.
                    return lxw.n(lyb.df(
                            sourceBuilder.build()
                    ).t(trackList1 -> this.resolveTrack(trackList1, playlistState.firstTrack)));
                });
    }

    @Override
    public final TrackSourceFilter getTrackSource() {
        return this.albumFilter;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if(this == obj) { result = true; }
        else {
            if (null != obj && this.getClass() == obj.getClass()) {
                final AlbumTrackList obj1 = (AlbumTrackList) obj;
                // Two album lists are equal when their album ids are equal; the title and
                // analytics data play no part.
                return ObjectUtils.equals(this.key, obj1.key);
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return (this.key).hashCode();
    }

}
