/*
 * Fetches the next track's artwork ahead of time at thumbnail size. When the track's image object
 * exists and has images, it builds the scaled URL for a thumbnailSize square and passes an
 * ImageRequest for it to adc.nG().c. Tracks without images are skipped.
 */
package unnamed;

import com.facebook.imagepipeline.request.ImageRequest;

final class TrackLinkConsumer implements lyq {
    
    @Override
    public final void bK(Object o) {
        Track track = ((Track) o);
        if ((track.getTrack().getImageObject() != null) &&
                track.getTrack().getImageObject().hasImages()) {
            ImageObject imageObject = track.getTrack().getImageObject();
            int thumbnailSize = player.thumbnailSize;
            final String url = imageObject.getScaledUrl(thumbnailSize, thumbnailSize);
            adc.nG().c(ImageRequest.fromUri(url));
        }
    }

    private final FullPlayerView player;

    TrackLinkConsumer(FullPlayerView fullPlayerView) {
        this.player = fullPlayerView;
    }
}
