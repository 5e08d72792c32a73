package unnamed;

/**
 * Holds a track id and a promo id as plain strings.
 */
public abstract class TrackPromoBase {
    String trackId;
    String promoId;
}
