/*
 * Sends a registration start analytics event whose one parameter is the restoring flag as the
 * string true or false.
 */
package unnamed;

import com.uma.plus.logic.tariff.TariffPurchaseService;

public final class RegistrationStartAction implements lyp {
    
    private final TariffPurchaseService service;
    private final boolean restoring;
    
    public RegistrationStartAction(TariffPurchaseService service,
                                   boolean restoring) {
        this.service = service;
        this.restoring = restoring;
    }
    
    @Override
    public void WC() {
        FlurryReporter.logEvent(AnalyticsCategory.PURCHASE_REGISTRATION_START, String.valueOf(restoring));
    }
}
