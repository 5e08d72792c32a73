// Stands in for the billing library's sku (also shrunk lpg, readable PurchaseItem): a product the store lists and its prices.
package unnamed;

public class Sku {
    public final Id id;
    public final String price;
    public final Price detailedPrice;
    public final String title;
    public final String description;
    public final String subscriptionPeriod;
    public final String freeTrialPeriod;
    public final String introductoryPricePeriod;
    public final String introductoryPrice;
    public final Price detailedIntroductoryPrice;
    public final int introductoryPriceCycles;

    /** A sku the store lists with no price details. */
    public Sku(String product, String code) {
        this.id = new Id(product, code);
        // Each field but the id is filled with a fixed empty value or zero, and the title is the
        // sku code, so detailedPrice.isValid() is false for every sku; the library's sku takes
        // these from the store's sku details.
        this.price = "";
        this.detailedPrice = new Price(0, "");
        this.title = code;
        this.description = "";
        this.subscriptionPeriod = "";
        this.freeTrialPeriod = "";
        this.introductoryPricePeriod = "";
        this.introductoryPrice = "";
        this.detailedIntroductoryPrice = new Price(0, "");
        this.introductoryPriceCycles = 0;
    }

    public static final class Id {
        public final String product;
        public final String code;

        public Id(String product, String code) {
            this.product = product;
            this.code = code;
        }
    }

    public static final class Price {
        public final long amount;
        public final String currency;

        public Price(long amount, String currency) {
            this.amount = amount;
            this.currency = currency;
        }

        public boolean isValid() {
            return amount > 0 && currency != null && !currency.isEmpty();
        }
    }
}
