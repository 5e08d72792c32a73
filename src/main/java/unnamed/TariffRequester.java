/*
 * When a BillingResult arrives, queries the "subs" section for this tariff's product ids and
 * passes the result to PurchasesQueryListener.
 */
package unnamed;

import com.uma.plus.logic.tariff.TariffPurchaseService;

public final class TariffRequester implements Consumer<BillingResult> {
	private final TariffPurchaseService purchaseService;
	private final Subscription2 tariff;
	private final BillingSession billingClient;

	@Override
	public final void accept(BillingResult it) {
		BillingResult result = it;
		Session.Builder builder = new Session.Builder();
		builder.addSection("subs");
		builder.put("subs", tariff.getProductIds());
		billingClient.request(builder, new PurchasesQueryListener(purchaseService, result));
	}

	public TariffRequester(TariffPurchaseService purchaseService, Subscription2 tariff, BillingSession billingClient) {
		this.purchaseService = purchaseService;
		this.tariff = tariff;
		this.billingClient = billingClient;
	}
}
