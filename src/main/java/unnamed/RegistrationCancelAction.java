/*
 * Logs the unsubscribe of a purchase registration. Unless the service's registrationCompleted flag
 * is set, it also sends a cancel analytics event tagged with the restoring flag.
 */
package unnamed;

import com.uma.plus.logic.tariff.TariffPurchaseService;
import com.uma.plus.services.BackgroundTasksService;

public final class RegistrationCancelAction implements lyp {
    
    private final TariffPurchaseService service;
    private final boolean restoring;
    
    public RegistrationCancelAction(TariffPurchaseService service,
                                    boolean restoring) {
        this.service = service;
        this.restoring = restoring;
    }
    
    @Override
    public void WC() {
        BackgroundTasksService.logger.log("Purchase register. updateTariff. doOnUnsubscribe");
        // RegistrationCancelFlagAction sets this flag to true; once it is set, no cancel event is
        // sent.
        if (!service.registrationCompleted) {
            FlurryReporter.logEvent(AnalyticsCategory.PURCHASE_REGISTRATION_COMPLETE, "cancel", String.valueOf(restoring));
        }
    }
}
