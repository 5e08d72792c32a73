/*
 * Loads the player's artwork once a stream value arrives; the value itself is ignored. With enable
 * set, it builds a Drawee controller from the artwork view's current controller, backed by a
 * collage data source of artworkSize by artworkSize. Otherwise it binds the image through
 * ImageBinder at the same square size.
 */
package unnamed;

import com.uma.plus.R;
import com.facebook.drawee.interfaces.DraweeController;

final class ArtworkConsumer implements lyq {
    
    @Override
    public final void bK(Object o) {
        if (enable) {
            final ImageRequestData requestData = new ImageRequestData(artwork, 
                    new ImageTargetSize(player.artworkSize, player.artworkSize));
            // The builder starts from the controller already on the view before the collage
            // supplier is attached, and the result replaces that controller.
            final adv builder = adc.nE().a(player.artworkView.getController());
            builder.aHi = new CollageDataSourceSupplier(requestData, player.artworkView.getContext());
            DraweeController controller = ((ade) builder).nY();
            player.artworkView.setController(controller);
            player.artworkView.setTag(R.id.scale_container, null);
        } else {
            ImageBinder.bind(player.artworkView, artwork, player.artworkSize, player.artworkSize);
        }
    }

    private final FullPlayerView player;
    
    private final boolean enable;

    private final HasImageObject artwork;

    ArtworkConsumer(FullPlayerView fullPlayerView, boolean enable, HasImageObject artwork) {
        this.player = fullPlayerView;
        this.enable = enable;
        this.artwork = artwork;
    }
}
