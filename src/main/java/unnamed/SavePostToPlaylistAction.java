/*
 * Opens the favorites tabs so the post's music can be saved into a playlist. A post with playlists
 * uses its first one as an online playlist source and prefills the new playlist name from its
 * title; otherwise its track list is the source. A post with neither does nothing and logs no
 * event.
 */
package unnamed;

import java.util.List;

final class SavePostToPlaylistAction implements Action {
    private final FeedPostHolder host;
    private final Feed post;

    SavePostToPlaylistAction(FeedPostHolder host, Feed post) {
        this.host = host;
        this.post = post;
    }

    @Override
    public void run() {
        if (post.playlists != null && !post.playlists.isEmpty()) {
            // Only the first playlist is used; for example, a post with three playlists saves the
            // first.
            final Playlist playlist = post.playlists.get(0);
            Analytics.getInstance().trackEvent(new AddToPlaylistEvent(AddToPlaylistType.Playlist));
            final FavoritesTabState.Builder builder =
                    new FavoritesTabState.Builder(new TrackSource(SourceType.ONLINE_PLAYLIST, playlist.id));
            builder.newPlaylistName = playlist.title;
            host.activity.activityHolder.
                    open(TabsFragment.class, builder.build());
        } else {
            final List<Track> tracks = this.post.tracks;
            if (tracks != null) {
                // The event type records which branch was taken, Post here and Playlist above.
                Analytics.getInstance().trackEvent(new AddToPlaylistEvent(AddToPlaylistType.Post));
                this.host.activity.activityHolder.
                        open(TabsFragment.class, new FavoritesTabState.Builder(new TrackSource(tracks)).build());
            }
        }
    }
}
