/*
 * Runs the final save step once connectivity is known. With a connection, it either copies the
 * first id's online playlist into saved music or checks that all ids are saved; without one, it
 * yields an UnknownHostException error.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

import java.net.UnknownHostException;
import java.util.List;

final class SubscriptionLoadMapper implements lyx {

    private final MainActivity activity;
    private final boolean useSubscription;
    private final List<String> ids;

    SubscriptionLoadMapper(final MainActivity activity, final boolean useSubscription, final List<String> ids) {
        this.activity = activity;
        this.useSubscription = useSubscription;
        this.ids = ids;
    }

    @Override
    public final Object bJ(final Object o) {
        if ((Boolean) o) {
            // useSubscription is the playlist flag set in DeepLinkAction. Only ids.get(0) is used
            // here, and PlaylistLoadAction never builds this chain for empty ids.
            if (useSubscription) {
                final lyf<PlaylistTracks> tracksSource =
                        activity.getComponent().dataComponent.cacheStore.copyOnlinePlaylist(ids.get(0), null);
                final SavedMusicManager playlistManager = activity.getComponent().playlistManager;
                return playlistManager.addTracks(activity.userInfo.userId, tracksSource,
                                new AddTracks(playlistManager, activity.userInfo.userId),
                                true)
                        .toObservable();
            } else {
                return activity.getComponent().playlistManager.checkAllSaved(ids).toObservable();
            }
        } else {
            return lyb.error(new UnknownHostException());
        }
    }

}
