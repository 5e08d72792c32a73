/*
 * Pairs an album id with a promo id as two strings.
 */
package unnamed;

public abstract class AlbumPromoBase {
    String albumId;
    String promoId;
}
