/*
 * Ignores its input and builds a new lnn from the activity and the billing object held by the
 * service's billingHolder. Each call returns a fresh instance, and billing is read at call time.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.logic.tariff.TariffPurchaseService;

public final class SubscriptionsDialogFactory implements lyx {
    
    private final TariffPurchaseService service;
    private final MainActivity activity;
    
    public SubscriptionsDialogFactory(TariffPurchaseService service,
                                      MainActivity activity) {
        this.service = service;
        this.activity = activity;
    }
    
    @Override
    public final Object bJ(Object o) {
        return new lnn(activity, service.billingHolder.billing);
    }
}
