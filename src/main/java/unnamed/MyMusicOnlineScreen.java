/*
 * Shows the user's online music as a searchable list. A pager loads track pages for the current
 * query and writes them to FilterState.filteredTracks, and the adapter's source changes with
 * whether that stored list is null. The first page joins a track search at offset 0 with a
 * playlist search whose result PlaylistResultMapper stores. Later pages append their tracks, and a
 * stored list found at construction is restored as page 0.
 */
package unnamed;

import android.os.Bundle;

import com.uma.plus.activities.MainActivity;

import java.util.Collection;

public final class MyMusicOnlineScreen extends SearchableListFragment {

	private final PagedLoadingList<Track, Integer, SizedCollection> pager = new PagedLoadingList<Track, Integer, SizedCollection>(new PageSource() {
		@Override
		public final Observable<SizedCollection> firstPage() {
			// Only the track page is kept by SearchResultCombiner; the playlist search, up to 200
			// from offset 0, matters for storing playlists in filteredPlaylists.
			return Observable.b(MyMusicOnlineScreen.this.getComponent().dataComponent.cacheStore.searchMyMusic(MyMusicOnlineScreen.this.appState.getState().query.get(), 0).w(new SearchResultMapper(MyMusicOnlineScreen.this)),
					Single.g(MyMusicOnlineScreen.this.getComponent().dataComponent.cacheStore.searchPlaylists(MyMusicOnlineScreen.this.appState.getState().query.get(), MyMusicOnlineScreen.this.activity.userInfo.userId, 0, 200).G(new PlaylistResultMapper(MyMusicOnlineScreen.this))),
					SearchResultCombiner.PASS_THROUGH);
		}

		@Override
		public final Observable loadPage(LoadResult result) {
			// The offset comes from the previous result through ValueHolderUnwrapper, and
			// AppendTracksMapper adds the loaded tracks to the stored list.
			int d = ValueHolderUnwrapper.getValueOrDefault(result);
			return MyMusicOnlineScreen.this.getComponent().dataComponent.cacheStore.searchMyMusic(MyMusicOnlineScreen.this.appState.getState().query.get(), d).w(new AppendTracksMapper(MyMusicOnlineScreen.this, d));
		}

		@Override
        public final Observable loadMore(LoadResult request) {
			// loadMore always returns an empty stream.
			return Observable.empty();
		}
	});

	public MyMusicOnlineScreen(ScreenHost.ScreenFactory factory, Bundle bundle) {
		super(factory, bundle);
		adapter.userId = activity.userInfo.userId;
		adapter.editAction = new MyMusicClickAction(new PlaylistNavigator(activity.activityHolder));
		Collection<Track> collection = appState.getState().filteredTracks.get();
		// A stored list lets the screen show earlier results as page 0 before any new load.
		if (collection != null) {
			pager.setPage(new SizedCollection(collection), 0, true);
		}
		TrackList.Builder builder = new TrackList.Builder<>(pager, new ListReorderer());
		builder.trackActionStatesService = getComponent().dataComponent.trackActionStatesService;
		builder.trackFileController = getComponent().dataComponent.trackFileController;
		TrackList.Builder analyticsBuilder = builder.setSource(new ScreenAnalyticData(ScreenType.MY_MUSIC_ONLINE_SEARCH_RESULT, EventName.my_music_search));
		analyticsBuilder.mine = true;
		TrackList trackSource = analyticsBuilder.build();
		// The null check comes after a distinct step, so the source only changes when the stored
		// list moves between null and non-null: non-null attaches trackSource and null detaches
		// it.
		subscribe(appState.getState().filteredTracks.valueSubject.distinctUntilChanged().w(NullCollectionPredicate.IS_NULL_CHECK).distinctUntilChanged(), noTracks -> {
			if (!(Boolean) noTracks) {
				setAdapterSource(trackSource);
			} else {
				setAdapterSource((TrackList) null);
			}
		});
	}

	@Override
	protected final PagingLoader createSource(boolean initial, boolean forced) {
		// Loads through cacheStore, with the user id read once from prefsStore for each load.
		return new PagingLoader(getComponent().dataComponent.cacheStore, () -> getComponent().dataComponent.prefsStore.observeUserIdOnce(), initial, forced, true);
	}

	@Override
	protected final Observable<PlaylistsSource> getPlaylistsLoader() {
		// Each call builds a PlaylistsSource for the MY playlist type.
		return Observable.g(() -> new PlaylistsSource(MyMusicOnlineScreen.this.getComponent(), Playlist.PlaylistType.MY));
	}

	@Override
	protected final CharSequence getEmptyTitle() {
		return getString(R.string.your_music_online_message_notice);
	}

	@Override
	public final String getTag() {
		return ScreenType.MY_MUSIC_ONLINE.toString();
	}

	@Override
	public final PagedLoadingList<Track, Integer, ?> getFilteredLoader() {
		return pager;
	}

	@Override
	public final ScreenAnalyticData getSectionHeader() {
		return new ScreenAnalyticData(ScreenType.MY_MUSIC_ONLINE, EventName.my_music_online_list);
	}

	@Override
	protected final ScreenAnalyticData getDefaultSection() {
		return new ScreenAnalyticData(ScreenType.MY_MUSIC_ONLINE, EventName.my_music_online_playlist);
	}

	@Override
	protected final boolean usesCustomContainer() {
		return true;
	}

	@Override
	protected final boolean isMineList() {
		return true;
	}

	@Override
	protected final boolean isSearchable() {
		return true;
	}

	@Override
	protected final boolean isEditable() {
		return true;
	}
}
