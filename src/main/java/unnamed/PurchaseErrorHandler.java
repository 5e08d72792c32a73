/*
 * Turns a purchase failure into a Completable. Errors other than PurchaseErrorException pass
 * through unchanged. Responses 7 and 0 restore purchases instead of failing, and response 1 is
 * logged as a cancellation and replaced by UserCancelSubscriptionException. Every other response
 * rethrows the original error.
 */
package unnamed;

import android.content.Context;

import com.uma.plus.logic.tariff.PurchaseErrorException;
import com.uma.plus.logic.tariff.TariffPurchaseService;

public final class PurchaseErrorHandler implements Function2<Throwable, Completable> {
	private final TariffPurchaseService purchaseService;
	private final Context context;
	private final BillingService billingService;

	@Override
	public Completable apply(Throwable throwable) {
		Throwable t = throwable;
		boolean restore = false;
		if (!(t instanceof PurchaseErrorException)) {
			return Completable.error(t);
		}
		PurchaseErrorException e = (PurchaseErrorException) t;
		if (e.response == 7 || e.response == 0) {
			restore = true;
		}
		if (restore) {
			// The false argument is passed through to restorePurchases as given.
			Completable restoreCompletable = purchaseService.restorePurchases(context, billingService, false);
			return Completable.e(restoreCompletable);
		}
		if (e.response == 1) {
			FlurryReporter.logSimpleEvent(AnalyticsCategory.CANCEL_PAYMENT);
			FlurryReporter.logSimpleEvent(AnalyticsCategory.PURCHASE_CANCEL);
			// The exception is an inner-class instance, so it needs the purchaseService instance.
			Throwable err = purchaseService.new UserCancelSubscriptionException();
			return Completable.error(err);
		}
		Completable err = Completable.error(t);
		return err;
	}

	public PurchaseErrorHandler(TariffPurchaseService purchaseService, Context context, BillingService billingService) {
		this.purchaseService = purchaseService;
		this.context = context;
		this.billingService = billingService;
	}

}
