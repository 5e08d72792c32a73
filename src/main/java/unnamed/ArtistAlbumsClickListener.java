/*
 * Handles a click on the albums block header link. It logs an Albums tap event and opens
 * AlbumListScreen for the artist with no current album. The block's withSingles and
 * mainArtistAlbums flags are passed along, and the header text becomes the title.
 */
package unnamed;

import android.support.annotation.NonNull;

final class ArtistAlbumsClickListener implements lyp {

    @NonNull private final ArtistAlbumsBlock block;
    @NonNull private final ActivityHolder activityHolder;
    @NonNull private final String artistId;

    ArtistAlbumsClickListener(@NonNull final ArtistAlbumsBlock block, @NonNull final ActivityHolder activityHolder,
                              @NonNull final String artistId) {
        this.block = block;
        this.activityHolder = activityHolder;
        this.artistId = artistId;
    }

    @Override
    public void WC() {
        Analytics.getInstance().trackEvent(new ArtistScreenTapEvent(ArtistTap.Albums));
        activityHolder.openScreen(AlbumListScreen.class, new AlbumListArgs(artistId, null, block.withSingles,
                String.valueOf(block.header.getHeader()), block.mainArtistAlbums));
    }

}
