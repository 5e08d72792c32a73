/*
 * MyTracker event named Purchase_offer reporting where an offer came from and a payment option,
 * both as their enum string values through the truncating builder.
 */
package unnamed;

import java.util.Map;

public final class PurchaseOfferEvent implements MyTrackerAnalytics.MyTrackerEvent {

    private final OfferFrom from;
    private final PaymentOption paymentOption;

    public PurchaseOfferEvent(OfferFrom from,
                              PaymentOption paymentOption) {
        this.from = from;
        this.paymentOption = paymentOption;
    }

    @Override
    public final Map<String, String> getTrackerParams() {
        // Both from and paymentOption are dereferenced, so neither may be null; the keys are the
        // EventParam names from and payment_option.
        Map<String, String> map = new ParamsBuilder(true)
                .putParam(EventParam.from, from.value)
                .putParam(EventParam.payment_option, paymentOption.value)
                .getMap();
        return map;
    }

    @Override
    public final String getTrackerName() {
        return "Purchase_offer";
    }

    @Override
    public final String toString() {
        return "PurchaseOfferEvent(from=" + from + ", payment_option=" + paymentOption + ")";
    }
}
