/*
 * Origins of an offer, each mapped to the string OfferEvent and PurchaseOfferEvent send; toString
 * returns that string.
 */
package unnamed;

public enum OfferFrom {
    PurchaseCache("purchase_cache"),
    PurchaseBackground("purchase_background"),
    PurchaseAudio("purchase_audio"),
    PurchaseRestricted("purchase_restricted"),
    PurchaseSettings("purchase_settings"),
    PurchaseDeeplink("purchase_deeplink"),
    /**
     * Shares the value "unknown" with Unknown, so the two report identically.
     */
    Equaliser("unknown"),
    Unknown("unknown");

    final String value;
    OfferFrom(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
