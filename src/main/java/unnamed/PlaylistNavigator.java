/*
 * Every PlaylistScreenState built here goes to AlbumPlaylistFragment through openFragment with an
 * IdentityCastFunction, while artists and stations use showFragment with their own state objects.
 * openPlaylist rejects any type other than MY, including Playlist objects that arrive from
 * openPlaylistItem. It sends playlists tied to an album to an ALBUM screen instead of a playlist
 * screen. No state is kept between calls apart from the activity holder.
 */
package unnamed;

import android.text.TextUtils;

import com.uma.plus.activities.MainActivity;

/**
 * Builds a PlaylistScreenState descriptor from playlist, album, artist or station data and opens the
 * matching screen through the activity holder.
 */
public final class PlaylistNavigator {
    public final ActivityHolder<MainActivity> navigator;

    public PlaylistNavigator(ActivityHolder<MainActivity> _navigator) {
        navigator = _navigator;
    }

    /**
     * fromOwner is copied unchanged into the screen state on either branch.
     */
    public final void openPlaylistItem(PlaylistInfo playlistInfo, String fromOwner) {
        // Playlist instances go through openPlaylist as non-compilations. Any other PlaylistInfo
        // is mapped to a PlaylistScreenState here.
        if (playlistInfo instanceof Playlist) {
            openPlaylist((Playlist) playlistInfo, fromOwner, false);
        } else {
            // The sort order picks the type: MY gives an online playlist, any other value an
            // offline one. The id goes in as the second argument.
            PlaylistScreenState.Builder builder = new PlaylistScreenState.Builder(playlistInfo.getSortOrder() == Playlist.PlaylistType.MY
                    ? PlaylistScreenState.PlaylistType.ONLINE_PLAYLIST : PlaylistScreenState.PlaylistType.OFFLINE_PLAYLIST,
                    playlistInfo.getId());
            builder.title = playlistInfo.getTitle();
            // This branch always marks the screen as multi-artist and not followed, and it sets no
            // cover image.
            builder.multipleArtist = true;
            builder.readOnly = playlistInfo.isReadOnly();
            // setTrackCount hands back a builder; every later field is set on that returned
            // reference, and build is called on it.
            PlaylistScreenState.Builder countedBuilder = builder.setTrackCount(playlistInfo.getCount());
            countedBuilder.subtitle = playlistInfo.getArtistName();
            countedBuilder.owner = playlistInfo.getSettings();
            countedBuilder.fromOwner = fromOwner;
            countedBuilder.followed = false;
            countedBuilder.description = playlistInfo.getDescription();
            PlaylistScreenState playlist = countedBuilder.build();
            navigator.openFragment(AlbumPlaylistFragment.class, playlist, new IdentityCastFunction());
        }
    }

    public final void openPlaylist(Playlist playlist, String fromOwner, boolean compilation) {
        // For any other type an error is logged and no screen opens.
        if (playlist.type != Playlist.PlaylistType.MY) {
            Logger.error("Invalid playlist type");
            return;
        }

        // TextUtils.isEmpty treats null and "" alike, so both fall through to the online-playlist
        // path. A non-empty album id opens the album itself, keyed by that id, with only the
        // title, author and follow state. The cover, track count and compilation flag are dropped.
        if (!TextUtils.isEmpty(playlist.getAlbumId())) {
            PlaylistScreenState.Builder b = new PlaylistScreenState.Builder(PlaylistScreenState.PlaylistType.ALBUM, playlist.getAlbumId());
            b.title = playlist.title;

            b.subtitle = playlist.author;
            b.followed = playlist.isFollowing();

            PlaylistScreenState playlist3 = b.build();
            navigator.openFragment(AlbumPlaylistFragment.class, playlist3, new IdentityCastFunction());
            return;
        }

        PlaylistScreenState.Builder b = new PlaylistScreenState.Builder(PlaylistScreenState.PlaylistType.ONLINE_PLAYLIST, playlist.id);
        b.title = playlist.title;
        b.subtitle = playlist.author;
        // compilations only reuse the static images of the cover
        ImageObject cover = null;
        // With a null cover or an empty staticImageList the compilation gets no image at all.
        // Otherwise the new ImageObject shares the list and carries a ResizableImage built from
        // null.
        if (compilation) {
            if (playlist.cover != null && !ObjectUtils.isEmpty(playlist.cover.staticImageList)) {
                cover = new ImageObject();
                cover.staticImageList = playlist.cover.staticImageList;
                cover.resizeableImage = new ResizableImage(null);
            }
        } else {
            cover = playlist.cover;
        }
        b.imageObject = cover;

        PlaylistScreenState.Builder countedBuilder = b.setTrackCount(playlist.count);
        countedBuilder.readOnly = playlist.readOnly;
        countedBuilder.thumbs = playlist.thumbs;
        countedBuilder.owner = playlist.owner;
        countedBuilder.followed = playlist.isFollowing();
        countedBuilder.multipleArtist = true;
        countedBuilder.fromOwner = fromOwner;
        countedBuilder.followedId = playlist.followedId;
        countedBuilder.description = playlist.description;
        countedBuilder.originalPlaylistId = playlist.originalPlaylistId;
        countedBuilder.compilation = compilation;
        PlaylistScreenState playlist3 = countedBuilder.build();
        navigator.openFragment(AlbumPlaylistFragment.class, playlist3, new IdentityCastFunction());
    }

    public final void openAlbum(Album album) {
        // Unlike the playlist paths, no track count, read-only flag, follow state or fromOwner is
        // set. album.subtitle goes to subtitleOfTitle and the artist goes to subtitle.
        PlaylistScreenState.Builder b = new PlaylistScreenState.Builder(PlaylistScreenState.PlaylistType.ALBUM, album.id);
        b.title = album.title;
        b.subtitleOfTitle = album.subtitle;
        b.subtitle = album.artist;
        b.imageObject = album.getImageObject();
        b.description = album.description;
        b.contractorName = album.contractorName;

        PlaylistScreenState playlist3 = b.build();
        navigator.openFragment(AlbumPlaylistFragment.class, playlist3, new IdentityCastFunction());
    }

    public final void openArtist(Artist artist, ActionPlacement placement) {
        // A null placement only skips the analytics event; the artist screen opens either way.
        if (placement != null) {
            Analytics.getInstance().trackEvent(new OpenArtistEvent(artist.artistId, placement));
        }

        navigator.showFragment(ArtistFragment.class, new ArtistState(artist));
    }

    public final void openStation(PromoFull station) {
        navigator.showFragment(PromoScreen.class, new ProjectViewModel(station));
    }
}
