package unnamed;

import java.util.Collections;
import java.util.List;

import com.uma.plus.activities.MainActivity;

/**
 * Puts a loaded album (the cached copy first, then the network's) into the screen state, the way
 * PlaylistNavigator.openAlbum fills it, and shows its tracks. Only the first album to arrive
 * starts the following watch of handleTracks; later ones refresh the menu.
 */
final class AlbumLoadedAction implements Consumer<Album> {
    private final AlbumPlaylistFragment fragment;
    private boolean first = true;

    AlbumLoadedAction(AlbumPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Album album) {
        PlaylistScreenState state = fragment.getState();
        state.albumInfoChangeable.set(album);
        state.title.set(album.title);
        state.titleSubtitle.set(album.subtitle);
        state.subtitle.set(album.artist);
        state.imageObjectChangeable.set(album.getImageObject());
        state.description.set(album.description);
        state.contractorName.set(album.contractorName);
        state.multipleArtist.set(album.multipleArtist);
        state.explicit.set(album.isExplicit());
        state.released.set(album.isReleased());
        // The broken flag of the signed-in network, as PlaylistScreenState.getBrokenFlag picks it.
        SimpleUserInfo user = fragment.activity.userInfo;
        state.getBrokenFlag(user).set(user.userType == SocialAccount.Network2.VK ? album.isBrokenVk() : album.isBrokenOk());
        state.following.set(album.isFollowed());
        state.trackCount.set(album.getTrackCount());
        List<Track> tracks = album.tracks != null ? album.tracks : Collections.<Track>emptyList();
        state.trackList.setItems(tracks);
        fragment.handleTracks(tracks, first);
        first = false;
    }
}
