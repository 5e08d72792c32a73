/*
 * Handles a click on the compilations header. It logs a Compilations tap, then opens
 * PlaylistFragment with an ArtistPlaylistsSource built from the artist id and the playlists.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.List;

final class CompilationsClickListener implements lyp {

    @NonNull private final ActivityHolder activityHolder;
    @NonNull private final String artistId;
    @NonNull private final List playlists;

    CompilationsClickListener(@NonNull final ActivityHolder activityHolder, @NonNull final String artistId,
                              @NonNull final List playlists) {
        this.activityHolder = activityHolder;
        this.artistId = artistId;
        this.playlists = playlists;
    }

    @Override
    public void WC() {
        Analytics.getInstance().trackEvent(new ArtistScreenTapEvent(ArtistTap.Compilations));
        // ItemCastFunction casts each element to Playlist, so a non-Playlist element throws
        // ClassCastException when it is applied.
        activityHolder.openScreen(PlaylistFragment.class,
                new PlaylistEditViewModel(new ArtistPlaylistsSource(artistId, uq.a(playlists).b(ItemCastFunction.INSTANCE).kC())));
    }

}
