/*
 * Runs onDone and then opens the track's album in AlbumPlaylistFragment, building an ALBUM
 * PlaylistScreenState from the track's album id, album name, artist title and image. The holder's
 * track and activity fields must be set before it runs.
 */
package unnamed;

final class TrackAlbumOpenAction implements lyp {

    private final TrackHeaderViewHolder holder;

    TrackAlbumOpenAction(TrackHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void WC() {
        holder.onDone.WC();
        PlaylistScreenState.Builder builder = new PlaylistScreenState.Builder(PlaylistScreenState.PlaylistType.ALBUM, holder.track.albumId);
        builder.title = holder.track.albumName;
        builder.subtitle = holder.track.artistTitle;
        builder.imageObject = holder.track.getImageObject();
        PlaylistScreenState playlist = builder.build();
        holder.activity.activityHolder
                .openFragment(AlbumPlaylistFragment.class, playlist, new IdentityCastFunction());
    }
}
