package unnamed;

import com.uma.plus.logic.savedmusic.exceptions.NoTariffException;

/**
 * Lets saving go on only while the tariff allows it: emits the tariff state, or fails with
 * NoTariffException.
 */
final class TariffSelector implements Function2<TariffAccess, Observable<TariffAccess>> {
    static final TariffSelector INSTANCE = new TariffSelector();

    @Override
    public final Observable<TariffAccess> apply(TariffAccess access) {
        if (!access.isAvailable()) {
            return Observable.error(new NoTariffException());
        }
        return Observable.just(access);
    }

    private TariffSelector() {
    }
}
