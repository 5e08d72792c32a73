/*
 * Screen arguments for a promo page: its url and promo id, plus an app bar color that may be null.
 */
package unnamed;

public final class PromoState extends ScreenArgs {

    public final String url;
    private final Integer appBarColor;
    public final String promoId;

    public PromoState(final String url,
                      final Integer appBarColor,
                      final String promoId) {
        this.url = url;
        this.appBarColor = appBarColor;
        this.promoId = promoId;
    }

}
