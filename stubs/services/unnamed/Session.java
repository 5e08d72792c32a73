// Stands in for the billing library's inventory under the app's readable names: Builder (request), Result (products), Section (one product).
package unnamed;

import java.util.List;

public class Session extends loi {
    public static class Builder extends loi.d {
        public Builder addSection(String product) {
            ky(product);
            return this;
        }

        public Builder put(String product, List<String> skuIds) {
            d(product, skuIds);
            return this;
        }
    }

    public static class Result extends loi.c {
        public Section getSection(String product) {
            return (Section) kx(product);
        }
    }

    public static class Section extends loi.b {
        public final String product;
        /** The skus of this product that the store lists. */
        public final List<Sku> purchases;
        /** The purchases made in this product. */
        public final List<SkuInfo> skuInfos;

        @SuppressWarnings("unchecked")
        Section(String product, List<Sku> skus, List<loq> purchases) {
            super(skus, purchases);
            this.product = product;
            this.purchases = skus;
            this.skuInfos = (List<SkuInfo>) (List<?>) purchases;
        }
    }
}
