/*
 * Handles a registration error. The throwable's message is logged first, then the throwable is
 * passed with the context and the silent flag to the static handleRegistrationError.
 */
package unnamed;

import android.content.Context;

import com.uma.plus.logic.tariff.TariffPurchaseService;
import com.uma.plus.services.BackgroundTasksService;

public final class RegistrationErrorHandler implements lyq {
    
    private final TariffPurchaseService service;
    private final Context context;
    private final boolean silent;
    
    public RegistrationErrorHandler(TariffPurchaseService service,
                                    Context context, boolean silent) {
        this.service = service;
        this.context = context;
        this.silent = silent;
    }
    
    @Override
    public void bK(Object o) {
        Throwable throwable = (Throwable) o;
        // A throwable without a message logs the text null; an input that is not a Throwable fails
        // the cast above.
        BackgroundTasksService.logger.log("Purchase register. updateTariff with throwable: " + throwable.getMessage());
        TariffPurchaseService.handleRegistrationError(context, silent, throwable);
    }
}
