/*
 * Opens the album screen for the item's track. It logs an open-album event marked as coming from
 * the menu, collapses the bottom sheet and dismisses dialog fragments. Then it opens
 * AlbumPlaylistFragment with the album id, the album name as title, the artist as subtitle and the
 * track's image.
 */
package unnamed;

final class AlbumMenuAction implements lyp {
    private final TrackMenuBuilder controller;
    private final TrackContainer item;

    AlbumMenuAction(TrackMenuBuilder controller, TrackContainer item) {this.controller = controller;
        this.item = item;
    }

    @Override
    public final void WC() {
        Analytics.getInstance().trackEvent(new OpenAlbumEvent(item.getTrack().albumId, AlbumSource.Menu));
        controller.activity.bottomSheetController.collapseSheet();
        UiHelper.dismissDialogFragments(controller.activity);
        PlaylistScreenState.Builder builder = new PlaylistScreenState.Builder(PlaylistScreenState.PlaylistType.ALBUM, item.getTrack().albumId);
        builder.title = item.getTrack().albumName;
        builder.subtitle = item.getTrack().artistTitle;
        builder.imageObject = item.getTrack().getImageObject();
        PlaylistScreenState args = builder.build();
        controller.activity.activityHolder.open(AlbumPlaylistFragment.class, args);
    }
}
