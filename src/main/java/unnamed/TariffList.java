/*
 * Builds the item list for a single tariff from the "subs" section's purchases, pairing products
 * with the purchases whose id code matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TariffList {

    public final List<SubscriptionPayload> tariffItems;

    private static List<SubscriptionPayload> buildTariffItems(Subscription2 tariff, List<Product> products, List<Sku> purchases) {
        List<SubscriptionPayload> tariffItems = new ArrayList<>();

        for (Product product : products) {
            // A null id gives one item with no purchase; a product with no matching purchase
            // yields nothing.
            if (product.id == null) {
                tariffItems.add(new SubscriptionPayload(tariff, product, null));
                continue;
            }

            for (Sku purchase : purchases) {
                if (ObjectUtils.equals(product.id, purchase.id.code)) {
                    tariffItems.add(new SubscriptionPayload(tariff, product, purchase));
                }
            }
        }

        return tariffItems;
    }

    public TariffList(Subscription2 tariff, Session.Result result) {
        List<Sku> purchases;
        Session.Section subsSection = result.getSection("subs");
        purchases = Collections.unmodifiableList(subsSection.purchases);

        tariffItems = buildTariffItems(tariff, tariff.products, purchases);
    }
}
