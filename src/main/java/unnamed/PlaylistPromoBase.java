/*
 * Pairs a playlist id with a promo id as strings.
 */
package unnamed;

public abstract class PlaylistPromoBase {
    String playlistId;
    String promoId;
}
