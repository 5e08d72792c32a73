/*
 * Loads one playlist, identified by id and type, and starts playback. loadTracks takes the shuffle
 * setting, lets PlaylistTracksFunction fetch the filtered tracks, and classifies them with
 * computeState, turning failure states into exceptions. FAVORITES tracks go into an
 * ObservableCollection with a ListReorderer; MY tracks go into a PagedLoadingList over
 * PlaylistPageSource with a PlaylistPagingFactory. The built TrackList then goes to resolveTrack
 * with the first playable track.
 */
package unnamed;

import com.uma.plus.logic.fastplay.PlaylistIsEmptyException;
import com.uma.plus.logic.savedmusic.exceptions.NoTariffException;
import com.uma.plus.logic.savedmusic.exceptions.TariffSuspendedException;
import com.uma.plus.logic.tracklist.exceptions.SeizedTrackException;

import java.util.Collection;

/**
 * Загрузчик для открытия плейлиста.
 */
public final class PlaylistLoader extends BaseTrackLoader<String> {

    private final FavoriteTracksRepository trackActionStatesService;

    private final TrackFileRepository trackFileController;

    /**
     * Package-private, like favoritesService, because PlaylistTracksFunction reads both services
     * and playlistType straight from the loader.
     */
    final VkMusicApiClient pagingService;

    final CollectionsRepository favoritesService;

    private final PlaylistSourceFilter pageState;

    private final ScreenAnalyticData screenAnalyticData;

    public final Playlist.PlaylistType playlistType;

    private final String title;

    /**
     * getId() becomes the key and getSortOrder() the type. PlaylistPagingFactory maps
     * playlistInfo the same way.
     */
    public PlaylistLoader(final PlaybackController player, final FavoriteTracksRepository trackActionStatesService,
                          final TrackFileRepository trackFileController, final VkMusicApiClient pagingService,
                          final CollectionsRepository favoritesService, final PlaylistInfo playlistInfo, final ScreenAnalyticData screenAnalyticData) {
        this(player, trackActionStatesService, trackFileController,
                pagingService, favoritesService,
                playlistInfo.getId(), playlistInfo.getTitle(), playlistInfo.getSortOrder(), screenAnalyticData);
    }

    public PlaylistLoader(final PlaybackController player, final FavoriteTracksRepository trackActionStatesService,
                          final TrackFileRepository trackFileController, final VkMusicApiClient pagingService,
                          final CollectionsRepository favoritesService, final String id, final String title,
                          final Playlist.PlaylistType playlistType, ScreenAnalyticData screenAnalyticData) {
        super(id, player);
        this.trackActionStatesService = trackActionStatesService;
        this.trackFileController = trackFileController;
        this.pagingService = pagingService;
        this.favoritesService = favoritesService;
        // getTrackSource returns this filter, so playOrLoad only skips loading for a list whose
        // source this filter matches.
        pageState = new PlaylistSourceFilter(id, playlistType);
        this.screenAnalyticData = screenAnalyticData;
        this.playlistType = playlistType;
        this.title = title;
    }

    @Override
    protected final Completable loadTracks() {
        return player.shuffleSetting.changes.first()
                .toSingle()
        .D((Function2<Boolean, Single<SafePair>>) new PlaylistTracksFunction(this)).F(pair -> {
            // The pair has the shape PlaylistTracksFunction builds: first the shuffle Boolean,
            // second the filtered tracks.
            final Collection<Track> allTracks = (Collection<Track>) pair.second;
            final boolean shuffleEnabled = (Boolean) pair.first;
            // The tracks were already filtered with NotSeizedPredicate, so a playlist whose tracks
            // all have hasState() true arrives empty and reports PlaylistIsEmptyException.
            final PlaylistState playlistState = computeState(allTracks);
            if (playlistState.empty) {
                return Completable.error(new PlaylistIsEmptyException());
            } else if (playlistState.suspended) {
                return Completable.error(new TariffSuspendedException());
            } else if (playlistState.noTariff) {
                return Completable.error(new NoTariffException());
            } else if (playlistState.seized) {
                return Completable.error(new SeizedTrackException());
            } else {
                final ItemHolder<? extends Track> trackList;
                switch (playlistType) {
                    case FAVORITES:
                        trackList = new ObservableCollection<>(allTracks);
                        break;
                    case MY:
                        // The shuffle flag becomes the page source's cache flag, the same third
                        // argument PlaylistTracksFunction passed to getCommunityMembers. The first
                        // page's 100 equals what PlaylistPageMapper yields for offset 0.
                        trackList = new PagedLoadingList<>(new PlaylistPageSource(pagingService, shuffleEnabled, key, playlistType), new SizedCollection(allTracks, 100));
                        break;
                    default:
                        // For other types both holders stay null, the build below is skipped and
                        // Completable.complete() is returned.
                        Logger.assertion("Invalid type: " + playlistType);
                        trackList = null;
                        break;
                }
                final ItemListOperations pagingFactory;
                // FAVORITES gets a ListReorderer; MY gets a PlaylistPagingFactory for the same id
                // and type, whose removeItem rebuilds the list over a remote PlaylistPageSource.
                switch (playlistType) {
                    case FAVORITES:
                        pagingFactory = new ListReorderer<>();
                        break;
                    case MY:
                        pagingFactory = new PlaylistPagingFactory(pagingService, key, playlistType);
                        break;
                    default:
                        Logger.assertion("Invalid type: " + playlistType);
                        pagingFactory = null;
                        break;
                }
                if (pagingFactory != null && trackList != null) {
                    TrackListSource.SourceType type;
                    switch (playlistType) {
                        case FAVORITES:
                            type = TrackListSource.SourceType.OFFLINE_PLAYLIST;
                            break;
                        case MY:
                            type = TrackListSource.SourceType.ONLINE_PLAYLIST;
                            break;
                        default:
                            type = TrackListSource.SourceType.OTHER;
                            break;
                    }
                    final TrackList.Builder builder = new TrackList.Builder<>(trackList, pagingFactory);
                    builder.trackActionStatesService = trackActionStatesService;
                    builder.trackFileController = trackFileController;
                    final TrackList.Builder configuredStream = builder.setSource(type, key, title, screenAnalyticData);
                    // Only FAVORITES and MY reach this point, so mine is true for every list built
                    // here.
                    configuredStream.mine = (playlistType == Playlist.PlaylistType.FAVORITES || playlistType == Playlist.PlaylistType.MY);
                    configuredStream.favoriteList = (playlistType == Playlist.PlaylistType.FAVORITES);
                    configuredStream.readOnly = true;
                    // firstTrack is non-null here because the empty and seized cases returned
                    // above, so resolveTrack checks that track instead of scanning the list.
                    return Completable.n(
                            Observable.df(
                                    configuredStream.build()
                            ).t(trackList1 -> resolveTrack(trackList1, playlistState.firstTrack))
                    );
                }
            }
            return Completable.complete();
        });
    }

    /**
     * @inheritDoc
     */
    @Override
    public final TrackSourceFilter getTrackSource() {
        return pageState;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final PlaylistLoader that = (PlaylistLoader) o;
        // Adding the type means the same id under two types gives two unequal loaders.
        return (playlistType == that.playlistType &&
                ObjectUtils.equals(key, that.key));
    }

    /**
     * @inheritDoc
     */
    @Override
    public final int hashCode() {
        // Equal loaders share type and key, so their summed hashes agree; both values must be
        // non-null.
        return playlistType.hashCode() + key.hashCode();
    }

}
