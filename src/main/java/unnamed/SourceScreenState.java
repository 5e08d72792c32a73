/*
 * Screen arguments naming the offer source, with null replaced by OfferFrom.Unknown.
 */
package unnamed;

public final class SourceScreenState extends ScreenArgs {

    public final OfferFrom from;

    public SourceScreenState(final OfferFrom from) {
        this.from = from == null ? OfferFrom.Unknown : from;
    }

}
