/*
 * Reports the outcome of a finished registration request: it logs the success flag of the
 * TariffsStateResponse, then sends exactly one completion analytics event.
 */
package unnamed;

import com.uma.plus.logic.tariff.TariffPurchaseService;
import com.uma.plus.services.BackgroundTasksService;

public final class RegistrationSuccessHandler implements lyq {
    
    private final TariffPurchaseService service;
    private final boolean restoring;
    
    public RegistrationSuccessHandler(TariffPurchaseService service,
                                      boolean restoring) {
        this.service = service;
        this.restoring = restoring;
    }
    
    @Override
    public void bK(Object o) {
        logResultMessage((TariffsStateResponse) o);
    }
    
    /**
     * A response can arrive without succeeding. When isSuccess is false, the error_message variant
     * is sent with the response's errorMessage as an extra parameter; when it is true, the success
     * variant is sent. Both variants carry restoring as true or false.
     */
    private void logResultMessage(TariffsStateResponse tariffsStateResponse) {
        BackgroundTasksService.logger.log("Purchase register. updateTariff with response success: " +
                tariffsStateResponse.isSuccess());
        if (tariffsStateResponse.isSuccess()) {
            FlurryReporter.logEvent(AnalyticsCategory.PURCHASE_REGISTRATION_COMPLETE, "success", String.valueOf(restoring));
        } else {
            FlurryReporter.logEvent(AnalyticsCategory.PURCHASE_REGISTRATION_COMPLETE, "error_message", String.valueOf(restoring),
                    tariffsStateResponse.errorMessage);
        }
    }
}
