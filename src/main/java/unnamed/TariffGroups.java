/*
 * Groups purchasable items per tariff from the "subs" section. activeTariffs and inactiveTariffs
 * get one inner list per connected or unconnected tariff, in tariff order. subscriptionIds keeps
 * the sku strings of non-hidden SkuInfo entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TariffGroups {
	public final List<List<SubscriptionPayload>> activeTariffs = new ArrayList<>();
	public final List<List<SubscriptionPayload>> inactiveTariffs = new ArrayList<>();
	private final List<String> subscriptionIds;

	/**
	 * A product with a null id yields one item with no purchase; any other product yields one item
	 * per purchase whose id code equals it, possibly none. For example, products A(null) and
	 * B("x") with purchases coded "x" and "y" give [A/no purchase, B/"x"].
	 */
	private static List<SubscriptionPayload> buildTariffItems(Subscription2 tariff, List<Product> products, List<Sku> purchases) {
		List<SubscriptionPayload> tariffItems = new ArrayList<>();

		for (Product product : products) {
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

	public TariffGroups(TariffInfo tariffInfo, Session.Result result) {
		List<Sku> purchases;
		Session.Section subsSection = result.getSection("subs");
		purchases = Collections.unmodifiableList(subsSection.purchases);
		subscriptionIds = ListStream.of(Collections.unmodifiableList(subsSection.skuInfos))
				.filter(NotHiddenPredicate.INSTANCE)
				.map(SkuExtractor.INSTANCE)
				.toList();

		for (Subscription2 tariff : tariffInfo.connectedTariffs) {
			activeTariffs.add(buildTariffItems(tariff, tariff.products, purchases));
		}

		for (Subscription2 tariff : tariffInfo.notConnectedTariffs) {
			inactiveTariffs.add(buildTariffItems(tariff, tariff.products, purchases));
		}
	}

}
