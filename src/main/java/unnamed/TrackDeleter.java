/*
 * Runs track deletion for several screens. Each public entry point builds a removal chain, mostly
 * behind a DELETE_TRACK confirmation dialog, and subscribes to it through a BindingContext or the
 * activity. Callbacks, mostly the small consumer classes, then update the Track's deletedInRuntime
 * or favoriteId and emit on the static deleteSignal read through getDeleteEvents. Ids being
 * removed are tracked in the removingIds and pendingIds sets of trackActionStatesService.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class TrackDeleter {

	/**
	 * Every emit in this class passes true, so subscribers learn only that a deletion happened,
	 * not which track.
	 */
	private static final EmptyRelay<Boolean> deleteSignal = EmptyRelay.empty();

	public static lyb<Boolean> getDeleteEvents() {
		return deleteSignal.asObservable();
	}

	/**
	 * A null player item becomes lyb.empty() instead of being wrapped, so DeleteMapper is not handed
	 * null. On success the track is flagged deleted; errors are only logged.
	 */
	public static void deleteFavoriteTrack(final MainActivity context,
	                                       final BindingContext taskRunner,
	                                       final CoreComponent serviceContainer,
	                                       final TrackList<? extends TrackContainer> sourceList,
	                                       final TrackContainer track) {
		// DeleteMapper is built with skipCheck false, so each non-null item goes through the
		// confirmation dialog in removeTrackOrFavorite.
		taskRunner.subscribe(
				serviceContainer.dataComponent.playerController.getItem(track)

						.A(trackItem -> trackItem == null ? lyb.<SavedTrackViewModel>empty() : lyb.df(trackItem))

						.t(new DeleteMapper(serviceContainer, sourceList, taskRunner, context, track)),

				new DeletedInRuntimeConsumer(track),

				throwable -> Logger.logError(throwable)
		);
	}

	/**
	 * With skipCheck the removal is returned to the caller directly. Otherwise lxw.complete() is
	 * returned at once, and the removal runs only if the user confirms the dialog.
	 */
	final static lxw removeTrackOrFavorite(final boolean skipCheck,
	                                       final CoreComponent serviceContainer,
	                                       final TrackList sourceList,
	                                       final BindingContext taskRunner,
	                                       final MainActivity context,
	                                       final TrackContainer track,
	                                       final SavedTrackViewModel trackItem) {
		if (skipCheck)
			return removeTrackInternal(serviceContainer, trackItem, sourceList);

		// taskRunner.bind receives the removal together with a lambda that updates the track flags
		// and emits on deleteSignal; the dialog gets null as its second argument.
		context.dialogManager.showDialogWithActions(
				DialogType.DELETE_TRACK,
				null,
				() -> taskRunner.bind(removeTrackInternal(serviceContainer, trackItem, sourceList), () -> {
					// Помечаем трек как удаленный
					if (ObjectUtils.equals(track.getId(), track.getTrack().favoriteId)) {
						// With equal ids, deletedInRuntime is set and favoriteId kept; with
						// different ids, only favoriteId is set to null and deletedInRuntime is
						// left as it is.
						track.getTrack().deletedInRuntime = true;
					} else {
						track.getTrack().favoriteId = null;
					}
					deleteSignal.emit(true);
				})
		);

		return lxw.complete();
	}

	/**
	 * Unlike the other mark methods, this sets deletedInRuntime without comparing ids, then emits.
	 */
	final static void markDeletedInRuntime(final TrackContainer track) {
		track.getTrack().deletedInRuntime = true;

		deleteSignal.emit(true);
	}

	public static void deleteTrackFromPlaylist(final MainActivity context,
	                                           final CoreComponent serviceContainer,
	                                           final BindingContext taskRunner,
	                                           final TrackList<? extends TrackContainer> sourceList,
	                                           final TrackContainer track,
	                                           final lyp doAfterComplete,
	                                           final lyp doAfterTerminate,
	                                           final String playerQuery) {
		// The event is logged before the dialog opens, so it is recorded whether or not the
		// removal later runs.
		serviceContainer.dataComponent.settingsStore.logEvent(AnalyticsCategory.MY_MUSIC_ACTIONS, "delete");

		// doAfterTerminate goes both to the dialog and onto the removal chain; the chain is built
		// and subscribed only inside the dialog action.
		context.dialogManager.showDialogWithActions(
				DialogType.DELETE_TRACK,
				doAfterTerminate,
				() -> taskRunner.subscribe(
						removeTrackAndUpdateStates(serviceContainer, sourceList, track, playerQuery)
								.d(lym.auR())
								.l(doAfterComplete)
								.n(doAfterTerminate),

						new FavoriteRemovedConsumer(track),

						context::showError
				)
		);
	}

	final static void markFavoriteRemoved(final TrackContainer track) {
		// deletedInRuntime is set only when the container id differs from favoriteId; the signal
		// is emitted either way.
		if (!ObjectUtils.equals(track.getId(), track.getTrack().favoriteId)) {
			track.getTrack().deletedInRuntime = true;
		}

		deleteSignal.emit(true);
	}

	public static void deleteTrackOffline(final MainActivity context,
	                                      final CoreComponent serviceContainer,
	                                      final BindingContext taskRunner,
	                                      final TrackList<? extends TrackContainer> sourceList,
	                                      final TrackContainer track,
	                                      final lyp doAfterComplete,
	                                      final lyp doAfterTerminate,
	                                      final String playerQuery) {
		serviceContainer.dataComponent.settingsStore.logEvent(AnalyticsCategory.MY_MUSIC_ACTIONS, "delete");

		// Same chain, callbacks and analytics event as deleteTrackFromPlaylist, but subscribed at
		// once with no confirmation dialog.
		taskRunner.subscribe(
				removeTrackAndUpdateStates(serviceContainer, sourceList, track, playerQuery)
						.d(lym.auR())
						.l(doAfterComplete)
						.n(doAfterTerminate),

				new FavoriteRemovedAltConsumer(track),

				context::showError
		);
	}

	final static void markFavoriteRemovedAlt(final TrackContainer track) {
		if (!ObjectUtils.equals(track.getId(), track.getTrack().favoriteId)) {
			track.getTrack().deletedInRuntime = true;
		}

		deleteSignal.emit(true);
	}

	/**
	 * Which path removes the track depends on sourceList.favoriteList; both run only from the
	 * DELETE_TRACK dialog action and are subscribed on the activity.
	 */
	public static void deleteTrackFromCollection(MainActivity context,
	                                             CoreComponent serviceContainer,
	                                             TrackList sourceList,
	                                             Track track,
	                                             String id) {
		context.dialogManager.showDialogWithActions(
				DialogType.DELETE_TRACK,
				null,
				() -> {
					lxw performedRemove;
					if (sourceList.favoriteList) {
						final SavedMusicManager playlistManager = serviceContainer.playlistManager;
						final String trackId = track.trackId;

						// setDatabaseChanged.call() is evaluated while this chain is built, before
						// anything is subscribed, and only its return value joins the chain.
						performedRemove = playlistManager.trackRepository.deleteTrack(trackId, id)
								// Установка флага обновления коллекции после удаления
								.g(playlistManager.setDatabaseChanged.call())
								.j(playlistManager.savedMusicRepository::forceRefresh);
					} else {
						final VkMusicApiClient cacheManager = serviceContainer.dataComponent.cacheStore;
						final String trackId = track.trackId;

						// The remote removal for trackId and id is checked with
						// StatusHolder::isStatusOk and then passed to cacheManager::withResult.
						final lxw removeCompletable = lxw.n(
								cacheManager.<StatusHolder>unwrapObservable(new RemoveTrackRequestFunction(cacheManager, trackId, id))
										.w(StatusHolder::isStatusOk)
										.v(cacheManager::withResult)
						);

						final CacheManager localStorage = serviceContainer.dataComponent.cacheStore.localStorage;
						final lxw updateTracksCompletable = lxw.n(localStorage.loadPlaylists()
								.A(new TrackCountIncrementer(localStorage, id))
						);

						// The chained order is: remote removal, then the local playlist update
						// through TrackCountIncrementer, then removal from sourceList. After that,
						// RemoveTrackConsumer adds the trackId to removingIds, and removeFrom
						// takes it out again last.
						performedRemove = removeCompletable
								.g(updateTracksCompletable)
								.j(() -> sourceList.removeTrack(track))
								.g(new RemoveTrackConsumer(serviceContainer, track))
								.k(() -> FavoriteTracksRepository.removeFrom(serviceContainer.dataComponent.trackActionStatesService.removingIds, track.trackId));
					}

					context.subscribe(performedRemove, Actions.empty(), context::showError);
				}
		);
	}

	final static void markTrackDeleted(CoreComponent serviceContainer, Track track) {
		// Only adds the id; deleteTrackFromCollection removes it again in the last step of its
		// chain.
		serviceContainer.dataComponent.trackActionStatesService.removingIds.add(track.trackId);
	}

	private static lxw removeTrackInternal(final CoreComponent serviceContainer,
	                                       final SavedTrackViewModel trackItem,
	                                       final TrackList<? extends TrackContainer> sourceList) {
		// This runs as soon as removeTrackInternal is called, before the returned chain is
		// subscribed, so sourceList loses the track even if the removal later fails.
		sourceList.removeTrack(trackItem.getTrack());

		final CollectionsRepository playerController = serviceContainer.dataComponent.playerController;

		// RemoveTrackFunction and TrackIdFilterFunction are given trackItem and its favoriteId.
		// The update call and both deleteTrack calls run while this chain is built, and only their
		// results are chained.
		return playerController.viewModelsCache
				.first()
				.toSingle()
				.h(playerController.collection)
				.F(new RemoveTrackFunction(playerController, trackItem))
				.g(playerController.trackActionStatesService.update(new TrackIdFilterFunction(trackItem.favoriteId)))
				.g(
						playerController.trackFileController.deleteTrack(trackItem)
								.g(playerController.trackFileController.trackStore.deleteTrack(trackItem.getId()))
				)
				.b(mgc.awe());
	}

	private static lyb<?> removeTrackAndUpdateStates(CoreComponent serviceContainer,
	                                                TrackList<? extends TrackContainer> sourceList,
	                                                TrackContainer track,
	                                                String playerID) {
		final String playerQuery;

		// A non-null playerID wins; with null, the track's own trackId is used, so a null playerID
		// and trackId "42" give playerQuery "42".
		if (playerID != null) {
			playerQuery = playerID;
		} else {
			playerQuery = track.getTrack().trackId;
		}

		// Получаем идентификатор для отслеживания локального удаления
		final String pendingDeleteId = playerQuery;

		final VkMusicApiClient cacheManager = serviceContainer.dataComponent.cacheStore;

		// Two sources are passed together to lyb.a: the remote search for playerQuery followed by
		// RemoveTrackCheckFunction, and the player item lookup whose callback adjusts local state.
		return lyb.a(
				cacheManager.unwrapObservable(new SearchByQueryFunction(cacheManager, playerQuery))
						.A(new RemoveTrackCheckFunction(cacheManager)),

				serviceContainer.dataComponent.playerController.getItem(track)
						.i(
								nextPlayerItem -> {
									// Считаем треки списка с тем же favoriteId
									final ListStream<? extends TrackContainer> sameFavoriteTracks = ListStream.of(sourceList.getItems())
											.filter(trackContainer -> ObjectUtils.equals(trackContainer.getTrack().favoriteId, track.getTrack().favoriteId));

									// Counts the sourceList entries that share the track's
									// favoriteId by draining the stream's iterator; two such
									// entries give 2.
									long itemFromOnlineList = 0L;
									while (sameFavoriteTracks.iterator.hasNext()) {
										sameFavoriteTracks.iterator.next();
										itemFromOnlineList += 1L;
									}

									// Only a single matching entry clears the added-to-my-music
									// mark; with a count of 2 the item stays marked.
									if (nextPlayerItem != null && itemFromOnlineList == 1) {
										nextPlayerItem.setAddedToMyMusic(false);
									}

									// Если удаление происходит из онлайн коллекции
									// (MY_MUSIC_ONLINE_LIST), то удаляем трек
									if (sourceList.source.myTrackerLaunchFrom == EventName.my_music_online_list) {
										// Tracks are removed from sourceList here only for lists
										// launched from my_music_online_list; other sources leave
										// the list as it is.
										sourceList.removeTrack(track.getTrack());
									}
								}
						)
		)
				// Помечаем запущенное удаление
				.m(() -> {
					// pendingDeleteId is pending and shown as removing from here until the
					// following step drops it again.
					serviceContainer.dataComponent.trackActionStatesService.pendingIds.add(pendingDeleteId);
					serviceContainer.dataComponent.trackActionStatesService.removingIds.add(pendingDeleteId);
				})
				.n(() -> {
					serviceContainer.dataComponent.trackActionStatesService.forgetPending(pendingDeleteId);
					FavoriteTracksRepository.removeFrom(serviceContainer.dataComponent.trackActionStatesService.removingIds, pendingDeleteId);
				});
	}

}
