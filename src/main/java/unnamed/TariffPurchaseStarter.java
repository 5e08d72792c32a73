/*
 * When a BillingResult arrives, starts the purchase of the given item and sku, handing the result
 * to PurchaseListenerImpl.
 */
package unnamed;

import com.uma.plus.logic.tariff.TariffPurchaseService;

public final class TariffPurchaseStarter implements Consumer<BillingResult> {

	private final TariffPurchaseService purchaseService;
	private final BillingService billingService;
	private final Sku purchaseItem;
	private final String purchaseSku;

	@Override
	public final void accept(BillingResult it) {
		billingService.purchase(new TariffPurchaseService.PurchaseListenerImpl(purchaseService, billingService, it, purchaseItem, purchaseSku));
	}

	public TariffPurchaseStarter(TariffPurchaseService purchaseService, BillingService billingService, Sku purchaseItem, String purchaseSku) {
		this.purchaseService = purchaseService;
		this.billingService = billingService;
		this.purchaseItem = purchaseItem;
		this.purchaseSku = purchaseSku;
	}
}
