/*
 * Drives the track-actions panel for an album or playlist screen. showTrack and showItem wrap
 * their input in a track loader and call showActions. showActions drops earlier subscriptions and
 * wires the track list, player state and request streams so that the panel's activated state and
 * click action follow whether this loader's list is playing. Subscriptions live in one shared
 * holder that showActions and hide clear.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.services.PlayerService;

import java.util.concurrent.TimeUnit;

public final class TrackActionsController {
  public final View container;
  public final CoreComponent component;
  /**
   * Holds the subscriptions made for the current loader. It is cleared before each new loader and
   * on hide, so only one loader's streams are active at a time.
   */
  public final mgk subscriptions = new mgk();
  final MainActivity activity;
  final BindingContext lifecycle;

  public TrackActionsController(BindingContext lifecycle, View root, MainActivity activity) {
    this.lifecycle = lifecycle;
    this.activity = activity;
    this.component = activity.getCoreComponent();
    // Null when the layout has no track_actions_layout view. Each public method then does nothing
    // with the container.
    this.container = root.findViewById(R.id.track_actions_layout);
  }

  public final void showTrack(Album album, ScreenAnalyticData analyticData, AnalyticsEvent callback) {
    if (container == null) {
      return;
    }

    container.setVisibility(View.VISIBLE);
    AlbumTrackList albumTrackList = new AlbumTrackList(component.trackRepository, component.dataComponent.trackActionStatesService,
        component.dataComponent.trackFileController, component.dataComponent.cacheStore,
        album.id, album.title, analyticData);
    showActions(albumTrackList, callback);
  }

  public final void showItem(PlaylistInfo item, ScreenAnalyticData analyticData, AnalyticsEvent callback) {
    if (container == null) {
      return;
    }

    container.setVisibility(View.VISIBLE);
    // A Playlist with an album id is handled as an album. That path passes no analytics event, so
    // the callback argument is not used.
    if (item instanceof Playlist) {
      Playlist playlist = (Playlist) item;
      if (playlist.getAlbumId() != null) {
        AlbumTrackList albumTrackList = new AlbumTrackList(component.trackRepository, component.dataComponent.trackActionStatesService,
            component.dataComponent.trackFileController, component.dataComponent.cacheStore,
            playlist.getAlbumId(), playlist.title, analyticData);
        showActions(albumTrackList, null);
        return;
      }
    }
    // Any other PlaylistInfo, including a Playlist without an album id, gets a PlaylistLoader
    // carrying the player controller.
    PlaylistLoader trackLoader = new PlaylistLoader(component.trackRepository, component.dataComponent.trackActionStatesService,
        component.dataComponent.trackFileController, component.dataComponent.cacheStore,
        component.dataComponent.playerController, item, analyticData);
    showActions(trackLoader, callback);
  }


  public final void hide() {
    if (container == null) {
      return;
    }

    container.setVisibility(View.GONE);
    // Cleared so that hidden panels stop receiving state updates.
    subscriptions.clear();
  }


  public final void showActions(BaseTrackLoader loader, AnalyticsEvent callback) {
    // Clearing first drops the previous loader's streams before this loader's are added.
    subscriptions.clear();

    if (container != null) {
      // Favorites defer visibility to SuspendedStateObserver on the first tariff state. Other
      // playlists keep their current visibility, and every other loader type is made visible.
      if (loader instanceof PlaylistLoader) {
        if (((PlaylistLoader) loader).playlistType == Playlist.PlaylistType.FAVORITES) {
          // favorites show the actions only while an active, unsuspended tariff exists
          subscriptions.b(lifecycle.observe(component.dataComponent.accountStore
                  .observeTariffState().first(),
              new SuspendedStateObserver(this)));
        }
      } else {
        container.setVisibility(View.VISIBLE);
      }
    }

    // The three streams are the repository's track list, player states through
    // PlayerStateSelector, and whether trackFilter's request loader equals this loader, with
    // repeats dropped. They go together with PlaybackVisibilityCombiner to lyb.a. The combined
    // boolean, again with repeats dropped, goes to ActivatedStateObserver, which sets the
    // container's activated flag and its pause or play click action.
    subscriptions.b(lifecycle.subscribe(lyb.a(
        component.trackRepository.trackListObservable,
        PlayerService.getService().q(service -> service != null).w(service -> service.playbackController).A(PlayerStateSelector.INSTANCE),
        component.trackFilter.trackLists
            .A(RequestLoaderSelector.INSTANCE)
            .w(loader::equals)
            .distinctUntilChanged(),
        new PlaybackVisibilityCombiner(this, loader)
    ).j(100L, TimeUnit.MILLISECONDS)
        .distinctUntilChanged(),
        new ActivatedStateObserver(this, loader, callback)));
  }
}
