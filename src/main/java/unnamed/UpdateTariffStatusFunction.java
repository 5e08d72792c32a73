/*
 * Turns a TariffsStateResponse into the request's success flag and loads a new tariff status when
 * the response has tariffs. With tariffsResponse present, a new TariffInfo is passed to the tariff
 * store's loadTariffStatus, and the result is converted with toSingleDefault(success). Without it,
 * the flag is wrapped directly by lyf.di. Both branches attach an action that requests a priority
 * refresh of the tariff store.
 */
package unnamed;

import android.os.SystemClock;

import com.uma.plus.logic.tariff.TariffPurchaseService;
import com.uma.plus.services.BackgroundTasksService;

import java.util.concurrent.TimeUnit;

public final class UpdateTariffStatusFunction implements lyx {
    
    private final TariffPurchaseService service;
    private final TariffInfo tariff;
    
    public UpdateTariffStatusFunction(TariffPurchaseService service,
                                      TariffInfo tariff) {
        this.service = service;
        this.tariff = tariff;
    }
    
    @Override
    public final Object bJ(Object o) {
        final TariffsStateResponse response = (TariffsStateResponse) o;
        BackgroundTasksService.logger.log("Purchase register. updateTariffStatusAndReturnRequestResult started");
        if (response.tariffsResponse != null) {
            // The secure key is taken from the tariff given at construction, not from the
            // response. The local time is device uptime in whole seconds, truncated; for example,
            // an elapsedRealtime of 125900 ms gives 125.
            TariffInfo tariff = new TariffInfo(response.tariffsResponse,
                    this.tariff.secureKey, response.serverTime,
                    TimeUnit.SECONDS.convert(SystemClock.elapsedRealtime(),
                            TimeUnit.MILLISECONDS));
            return service.tariffStore.loadTariffStatus(tariff)
                    .toSingleDefault(response.isSuccess()).m(new ServiceStopAction(service));
        } else {
            return lyf.di(response.isSuccess())
                    .m(new ServiceStopErrorAction(service));
        }
    }
}
