/*
 * Turns a pair of flags into an access result. It fails with TariffSuspendedException when the
 * first is true, fails with NoTariffException when the second is false, and completes otherwise.
 */
package unnamed;

import com.uma.plus.logic.savedmusic.exceptions.NoTariffException;
import com.uma.plus.logic.savedmusic.exceptions.TariffSuspendedException;

final class TariffAccessCheck implements Function2 {
    static final Function2 INSTANCE = new TariffAccessCheck();

    @Override
    public final Object apply(Object o) {
        SafePair pair = (SafePair) o;
        Boolean suspended = (Boolean) pair.first;
        Boolean hasTariff = (Boolean) pair.second;
        // Suspension is checked first, so a suspended user who has a tariff still fails; unboxing
        // a null flag throws.
        if (suspended) {
            return Completable.error(new TariffSuspendedException());
        }
        if (!hasTariff) {
            return Completable.error(new NoTariffException());
        }
        return Completable.complete();
    }

    private TariffAccessCheck() {
    }
}
