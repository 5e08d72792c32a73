/*
 * Builds the screen that lists saved (cached) tracks: the constructor inflates the layout, wires a
 * filterable adapter and subscribes to player, account and download streams. Two paths refresh the
 * UI: reloadTrackList rebuilds the adapter's track source from the current filter, and
 * reloadCacheState replaces a stored subscription whose CachedTracksState values are rendered by
 * CachedContentRenderer. A second combined stream drives ProgressRowUpdater, which gets a save-all
 * and a delete-all action. The query and filterIsActive in appState's FilterState, together with
 * the tracks list, are the state these parts share.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.views.LoadingContentView;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class CachedTracksScreen extends StatefulScreen<FilterState> {
	final ExtAdapter<SavedTrackViewModel> adapter;
	final LoadingContentView loadingView;
	/**
	 * The renderer fills this list through setItems, and reloadTrackList swaps its filter; the
	 * adapter's track source is built on it.
	 */
	final FilterableList<SavedTrackViewModel> tracks = new FilterableList<>();
	/**
	 * Latest subscription from reloadCacheState, kept so that a reload can call atf on the
	 * previous one before replacing it.
	 */
	private lyj subscription;

	public CachedTracksScreen(ScreenHost.ScreenFactory factory, Bundle bundle) {
		super(factory, bundle);
		ViewGroup group = (ViewGroup)ViewUtils2.inflate(R.layout.screen_settings, getContainer());
		LayoutTransition transition = new LayoutTransition();
		// Turning off parent-hierarchy animation keeps layout changes animated only inside this
		// group.
		transition.setAnimateParentHierarchy(false);
		group.setLayoutTransition(transition);
		loadingView = (LoadingContentView)group.findViewById(R.id.loading_view);
		LinearLayoutManager manager = new LinearLayoutManager(this.activity);
		// The last argument, LoadingStateListener, switches the loading view between loading and
		// content on each Boolean it receives.
		adapter = new ExtAdapter<>(this, getComponent(), this.activity, true, true, true, true, manager, new LoadingStateListener(this));
		// The callback passed with the query and filterIsActive rebuilds the track source through
		// reloadTrackList.
		adapter.bindFilter(appState.getState().query, appState.getState().filterIsActive, () -> CachedTracksScreen.this.reloadTrackList());
		adapter.filterState = appState.getState();
		adapter.editAction = new SavedMusicClickAction(new PlaylistNavigator(activity.activityHolder));
		adapter.userObservable = mbk.a(getComponent().dataComponent.prefsStore.observeUser().q(NonNullFilter2.NON_NULL), 1).refCount();
		subscribe(getComponent().dataComponent.playerController.getStateItems(), new PlaylistAdapterConsumer(adapter));
		RecyclerView view = (RecyclerView)loadingView.findViewById(R.id.loading_list);
		view.setLayoutManager(manager);
		view.setAdapter(adapter);
		// With no item animator, item changes are applied without animation.
		view.setItemAnimator(null);
		// The cache state is loaded before the refresh button is wired to the same method, and the
		// track source is built after both.
		reloadCacheState();
		loadingView.setOnRefreshClickListener(() -> CachedTracksScreen.this.reloadCacheState());
		reloadTrackList();
		// One TrackIdSet is shared by the downloads check and both actions, so all three refer to
		// the same source.
		SortOrder idSet = new TrackIdSet();
		// The player view models (mapped by TrackListMapper) and the filter flag are combined with
		// TriStateAndOperator only when hasAccess is true.
		Observable actionsVisible = getComponent().dataComponent.accountStore.featureEnabled.A(hasAccess -> {
			if (!hasAccess) {
				return Observable.df(false);
			}
			return Observable.a(getComponent().dataComponent.playerController.getViewModels().A(new TrackListMapper(this)).distinctUntilChanged(), appState.getState().filterIsActive.observe().distinctUntilChanged(), TriStateAndOperator.INSTANCE);
		}).distinctUntilChanged();
		TrackDownloadManager downloader = getComponent().dataComponent.trackFileController.trackStore;
		DownloadQueue store = downloader.downloadStore;
		// Each emission of the download store's ids is checked with hasSource against idSet, and
		// only changes are passed on.
		Observable downloadsState = store.observable.auK().w(ids -> store.hasSource(idSet, ids)).distinctUntilChanged().d(downloader.scheduler);
		// Each press reads one wifiOnly value. Without a network only a message is shown. With
		// wifi-only on and no wifi connection, the wifi error is shown and nothing is saved.
		final Action saveAllAction = () -> subscribe(CachedTracksScreen.this.getComponent().dataComponent.networkClient.wifiPromptPreference.changes.first(), wifiOnly -> {
			if (!UiHelper.isNetworkAvailable(CachedTracksScreen.this.activity)) {
				(CachedTracksScreen.this.activity).showMessage(CachedTracksScreen.this.getString(R.string.no_network));
				return;
			}
			if (wifiOnly && NetworkUtils.getNetworkType(CachedTracksScreen.this.activity) != NetworkUtils.NetworkType.WI_FI) {
				(CachedTracksScreen.this.activity).dialogManager.showDialog(DialogType.SAVING_VIA_WIFI_ERROR);
				return;
			}
			// The analytics event carries a single key, add_all, with an empty value.
			HashMap<String, String> map = new HashMap<>();
			map.put("add_all", "");
			Analytics analytics = Analytics.getInstance();
			FlurryReporter.logEventWithParams(AnalyticsCategory.CACHE_ACTIONS, map);
			CollectionsRepository collections = getComponent().dataComponent.playerController;
			// Takes the first emitted set of view models and saves them through SaveTracksFunction
			// for idSet, run with execute.
			execute(Completable.n(collections.getViewModels().first().t((lyx) new SaveTracksFunction(collections, idSet))));
		});
		// Removes the downloads recorded for idSet and hands the result to DeleteTracksFunction
		// with the track downloader.
		final Action deleteAllAction = () -> {
			TrackDownloadManager trackDownloader = CachedTracksScreen.this.getComponent().dataComponent.trackFileController.trackStore;
			DownloadQueue downloadStore = trackDownloader.downloadStore;
			execute(Single.h(() -> downloadStore.removeBySource(idSet)).F(new DeleteTracksFunction(trackDownloader)).c(trackDownloader.scheduler));
		};
		// ProgressRowUpdater gets the combined access and downloads state, with a 300 ms time
		// argument, plus both actions for its buttons.
		subscribe(Observable.a(actionsVisible, downloadsState, CacheActionsCombiner.INSTANCE).distinctUntilChanged().j(300L, TimeUnit.MILLISECONDS), new ProgressRowUpdater(this, saveAllAction, deleteAllAction));
	}

	/**
	 * Streams the file state of one track, looked up by its id.
	 */
	final Observable observeCachedState(SavedTrackViewModel track) {
		return getComponent().dataComponent.trackFileController.observeFiles(track.getId());
	}

	@Override
	public final String getTag() {
		return ScreenType.MY_MUSIC_CACHE.toString();
	}

	/**
	 * Rebuilds the adapter's track source from tracks. With the filter active, tracks whose title
	 * or artist matches the query are kept and analytics use the search-result source; otherwise
	 * the filter is cleared and the list source is used. notifyDataSetChanged then redraws every
	 * row for the new source.
	 */
	private void reloadTrackList() {
		TrackList.Builder builder = new TrackList.Builder<>(tracks, new ListReorderer());
		builder.trackActionStatesService = getComponent().dataComponent.trackActionStatesService;
		builder.trackFileController = getComponent().dataComponent.trackFileController;
		builder.mine = true;
		builder.favoriteList = true;
		if ((appState.getState().filterIsActive).get().booleanValue()) {
			String query = appState.getState().query.get();
			TextFilter filter = new TextFilter(query);
			tracks.setFilter(new TrackQueryFilter(filter));
			builder.setSource(new ScreenAnalyticData(ScreenType.MY_MUSIC_CACHE_SEARCH_RESULT, EventName.my_music_search));
		} else {
			tracks.setFilter(null);
			builder.setSource(new ScreenAnalyticData(ScreenType.MY_MUSIC_CACHE, EventName.my_music_cache_list));
		}
		adapter.setTrackSource(builder.build());
		adapter.notifyDataSetChanged();
	}

	/**
	 * Shows loading, requests low-priority account work, starts a detached sync, then subscribes
	 * to five sources combined into a CachedTracksState.
	 */
	private void reloadCacheState() {
		if (subscription != null) {
			subscription.atf();
		}
		loadingView.showLoading();
		getComponent().dataComponent.accountStore.priorityRequests.cP(PaymentOptionRepository.Priority.LOW_PRIORITY);
		SyncController syncController = getComponent().dataComponent.boomController;
		// Takes the first not-synced value from trackSyncStates and passes it to
		// SyncSubscribeMapper; onErrorComplete turns an error into completion, so a failed sync
		// does not reach the screen.
		subscribeDetached(Completable.n(syncController.trackSyncStates.w(SyncController::notSynced).first().t(new SyncSubscribeMapper(syncController))).onErrorComplete());
		// Source order matters: view models, collectionsInitialized, syncFlag, featureEnabled and
		// the wifi preference become tracks, ready, showEmpty, favoriteList and downloading.
		// distinctUntilChanged uses CachedTracksState.equals to skip repeated states.
		subscription = subscribe(Observable.a(getComponent().dataComponent.playerController.getViewModels(), getComponent().dataComponent.playerController.collectionsInitialized, getComponent().dataComponent.boomController.syncFlag.distinctUntilChanged(), getComponent().dataComponent.accountStore.featureEnabled, getComponent().dataComponent.networkClient.wifiPromptPreference.changes ,CachedStateCombiner.STATE_COMBINER).distinctUntilChanged(), new CachedContentRenderer(this));
	}

	/**
	 * Reads featureEnabled once and passes it to TariffResultConsumer, with failures going to
	 * ActivityErrorConsumer; the empty-state button calls this.
	 */
	final void observeConnectivity() {
		subscribe(getComponent().dataComponent.accountStore.featureEnabled.first(), new TariffResultConsumer(this), new ActivityErrorConsumer(this));
	}

	@Override
    protected final boolean usesCustomContainer() {
		return true;
	}

	/**
	 * Emitted through distinctUntilChanged, so equals decides when CachedContentRenderer runs
	 * again.
	 */
	static final class CachedTracksState {
		final boolean ready;
		final Collection<SavedTrackViewModel> tracks;
		final boolean showEmpty;
		private final boolean downloading;
        private final boolean favoriteList;

		public CachedTracksState(Collection<SavedTrackViewModel> tracks, boolean ready, boolean showEmpty, boolean favoriteList, boolean downloading) {
			this.ready = ready;
			this.tracks = tracks;
			this.showEmpty = showEmpty;
			this.downloading = downloading;
			this.favoriteList = favoriteList;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (o != null && getClass() == o.getClass()) {
				CachedTracksState other = (CachedTracksState) o;
				// The tracks are compared with Objects2.sameElements, while the flags are compared
				// directly.
				return ready == other.ready && downloading == other.downloading && showEmpty == other.showEmpty && Objects2.sameElements(tracks, other.tracks) && Objects2.equals(Boolean.valueOf(favoriteList), Boolean.valueOf(other.favoriteList));
			}
			return false;
		}

		@Override
		public final int hashCode() {
			return Arrays.hashCode(new Object[] {Boolean.valueOf(ready), tracks, Boolean.valueOf(favoriteList), Boolean.valueOf(downloading), Boolean.valueOf(showEmpty)});
		}
	}
}
