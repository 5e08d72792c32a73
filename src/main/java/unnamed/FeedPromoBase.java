/*
 * Pairs a feed id with a promo id as strings.
 */
package unnamed;

public abstract class FeedPromoBase {
    String feedId;
    String promoId;
}
