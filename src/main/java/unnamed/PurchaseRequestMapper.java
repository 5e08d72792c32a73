/*
 * Submits a PurchaseRequest for each SkuInfo, pairing it with the tariff and product fixed at
 * construction, and returns the service's Completable.
 */
package unnamed;

import com.uma.plus.logic.tariff.TariffPurchaseService;

public final class PurchaseRequestMapper implements Function2<SkuInfo, Completable> {

	private final TariffPurchaseService purchaseService;
	private final Subscription2 tariff;
	private final Product product;

	@Override
	public Completable apply(SkuInfo skuInfo) {
		PurchaseRequest request = new PurchaseRequest(skuInfo, tariff, product);
		return purchaseService.submitPurchase(request);
	}

	public PurchaseRequestMapper(TariffPurchaseService purchaseService, Subscription2 tariff, Product product) {
		this.purchaseService = purchaseService;
		this.tariff = tariff;
		this.product = product;
	}
}
