/*
 * Sets the service's registrationCompleted flag, which stops RegistrationCancelAction from sending
 * its cancel event.
 */
package unnamed;

import com.uma.plus.logic.tariff.TariffPurchaseService;

public final class RegistrationCancelFlagAction implements lyp {
    
    private final TariffPurchaseService service;
    
    public RegistrationCancelFlagAction(TariffPurchaseService service) {
        this.service = service;
    }
    
    @Override
    public void WC() {
        service.registrationCompleted = true;
    }
}
