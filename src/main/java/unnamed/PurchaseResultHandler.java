/*
 * Handles an activity result from the billing screen in two independent stages. The input is a
 * SafePair: second holds the ActivityResult and first holds the lpi checkout. First, a successful
 * result with a non-empty orderId is reported to analytics and, when the pending purchase has a
 * SKU, to MyTracker together with a JSON description of that SKU. Second, the result is routed to
 * the los flow stored in the checkout's fGF map under the request code. Finally, the activity's
 * stored result for that request code is cleared.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.my.tracker.MyTracker;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.logic.tariff.TariffPurchaseService;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseResultHandler implements lyq {
    
    private final TariffPurchaseService service;
    private final TariffPurchaseService.PendingPurchase flowManager;
    private final MainActivity activity;
    
    public PurchaseResultHandler(TariffPurchaseService service,
                                 TariffPurchaseService.PendingPurchase flowManager,
                                 MainActivity activity) {
        this.service = service;
        this.flowManager = flowManager;
        this.activity = activity;
    }
    
    @Override
    public final void bK(Object o) {
        SafePair value = (SafePair) o;
        ActivityResult result = (ActivityResult) value.second;
        int resultCode = result.resultCode;
        Intent data = result.data;
        // The SKU is read before any check and may be null; in that case a log line is written
        // instead of a MyTracker call.
        Sku sku = flowManager.getSku();
        // The catch after this block covers only JSONException, such as a malformed
        // INAPP_PURCHASE_DATA string; it ends the tracking stage and the routing stage still runs.
        // Other exceptions are not caught here.
        try {
            if (data != null) {
                // A missing RESPONSE_CODE extra defaults to 0, so it passes the same test as an
                // explicit 0.
                int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
                // -1 is Activity.RESULT_OK; both conditions must hold before the purchase payload
                // is parsed.
                if (resultCode == -1 && responseCode == 0) {
                    JSONObject purchaseData = new JSONObject(data.getStringExtra("INAPP_PURCHASE_DATA"));
                    // A missing or empty orderId skips every tracking call without an error.
                    if (!TextUtils.isEmpty(purchaseData.optString("orderId"))) {
                        FlurryReporter.logEvent(AnalyticsCategory.PURCHASE_SUCCESS);
                        FlurrySdk.logPayment(resultCode, data, Collections.emptyMap());
                        String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
                        if (sku != null) {
                            try {
                                // productId, price, title and description are always put. The
                                // micros amount and currency code are put only when detailedPrice
                                // is valid, and the optional period and introductory fields only
                                // when non-empty, or for cycles only when non-zero. For example, a
                                // SKU with no trial and 0 introductory cycles gets neither
                                // freeTrialPeriod nor introductoryPriceCycles.
                                JSONObject skuJson = new JSONObject();
                                skuJson.put("productId", sku.id.code);
                                skuJson.put("price", sku.price);
                                if (sku.detailedPrice.isValid()) {
                                    skuJson.put("price_amount_micros", sku.detailedPrice.amount);
                                    skuJson.put("price_currency_code", sku.detailedPrice.currency);
                                }
                                skuJson.put("title", sku.title);
                                skuJson.put("description", sku.description);
                                if (!TextUtils.isEmpty(sku.subscriptionPeriod)) {
                                    skuJson.put("subscriptionPeriod", sku.subscriptionPeriod);
                                }
                                if (!TextUtils.isEmpty(sku.freeTrialPeriod)) {
                                    skuJson.put("freeTrialPeriod", sku.freeTrialPeriod);
                                }
                                if (!TextUtils.isEmpty(sku.introductoryPricePeriod)) {
                                    skuJson.put("introductoryPricePeriod", sku.introductoryPricePeriod);
                                }
                                if (!TextUtils.isEmpty(sku.introductoryPrice)) {
                                    skuJson.put("introductoryPrice", sku.introductoryPrice);
                                }
                                if (sku.detailedIntroductoryPrice.isValid()) {
                                    skuJson.put("introductoryPriceAmountMicros", sku.detailedIntroductoryPrice.amount);
                                }
                                if (sku.introductoryPriceCycles != 0) {
                                    skuJson.put("introductoryPriceCycles", sku.introductoryPriceCycles);
                                }
                                MyTracker.trackPurchaseEvent(skuJson, purchaseData, signature);
                            } catch (JSONException e) {
                                // A failure here skips only the MyTracker call; the analytics
                                // events above have already been sent.
                                Logger.logError("SKU can't construct its JSON: " + e.getMessage());
                            }
                        } else {
                            Logger.logError("No SKU available for purchase tracking");
                        }
                    }
                }
            }
        } catch (JSONException ignored) {
        }
        
        // Hand the result over to the purchase flow registered for this request code
        lpi checkout = (lpi) value.first;
        // The request code is the key for the fGF lookup and is also the key later passed to
        // clearActivityResult.
        int requestCode = result.requestCode;
        los flow = checkout.fGF.get(requestCode);
        // When no flow is registered under this code, no flow is called, but the stored result is
        // still cleared at the end.
        if (flow == null) {
            new StringBuilder("Purchase flow doesn't exist for requestCode=").append(requestCode)
                    .append(". Have you forgotten to create it?");
        } else {
            try {
                // A result with no data at all is passed to jQ as code 10003, whatever resultCode
                // is.
                if (data == null) {
                    flow.jQ(10003);
                } else {
                    int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
                    // This is the same success test as in the tracking stage. Any other outcome
                    // passes the raw responseCode to jQ; for example, resultCode 0 with
                    // RESPONSE_CODE 0 calls jQ(0).
                    if (resultCode == -1 && responseCode == 0) {
                        // A JSONException or RuntimeException from loq.bq or from the calls below
                        // goes to the flow's q instead of escaping.
                        loq purchase = loq.bq(data.getStringExtra("INAPP_PURCHASE_DATA"),
                                data.getStringExtra("INAPP_DATA_SIGNATURE"));
                        // Collections.singletonList gives an immutable one-element list.
                        flow.fFL.a(Collections.singletonList(purchase), flow.new a((byte) 0));
                    } else {
                        flow.jQ(responseCode);
                    }
                }
            } catch (RuntimeException | JSONException e) {
                flow.q(e);
            }
        }
        // Reached whether a flow was found or not, since flow errors are caught above; only an
        // exception escaping the tracking stage, or thrown by q, skips it.
        activity.clearActivityResult(result.requestCode);
    }
}
