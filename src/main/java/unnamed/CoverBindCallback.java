/*
 * Callback that rebuilds a feed card's cover as a collage when bK runs. It gathers image objects
 * from the feed's tracks and starts a new builder from the cover view's current controller. It
 * then installs a controller whose image comes from a CollageProducerSupplier.
 */
package unnamed;

import com.annimon.stream.function.Predicate;

import java.util.List;

public final class CoverBindCallback implements lyq
{
    private final DateBlockViewHolder owner;
    private final Feed                source;

    @Override
    public final void bK(Object o)
    {
        // Each track's image object is taken with Track::getImageObject and run through
        // isPlayable, which accepts only non-null objects that have images.
        List images =
            uq.a(source.tracks)
                      .b(Track::getImageObject)
                      .a((Predicate<ImageObject>) DateBlockViewHolder::isPlayable)
                      .kC();

        ade builder = adc.nE();

        builder.a(owner.coverView.getController());

        // The collage uses the cover view's width and height as they are when bK runs, and these
        // are 0 before the view is laid out. The gradient follows the card size: LARGE gives
        // GREED_RED, MEDIUM gives RED_ORANGE.
        builder.aHi = new CollageProducerSupplier(owner.coverView.getContext(),
                owner.coverView.getWidth(),
                owner.coverView.getHeight(),
                images,
                owner.size.gradient);

        owner.coverView.setController(builder.nY());
    }

    public CoverBindCallback(DateBlockViewHolder owner, Feed source)
    {
        this.owner = owner;
        this.source = source;
    }
}
