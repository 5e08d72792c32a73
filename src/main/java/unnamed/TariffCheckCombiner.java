/*
 * Zip combiner for getSavedState that returns the user id only when it exists and the tariff is
 * active and not suspended. Otherwise it throws a wrapped exception, which fails the zipped
 * Single.
 */
package unnamed;

import com.uma.plus.logic.savedmusic.exceptions.NoTariffException;
import com.uma.plus.logic.savedmusic.exceptions.TariffSuspendedException;

import ru.touchin.roboswag.core.utils.ShouldNotHappenException;

import rx.exceptions.OnErrorThrowable;

final class TariffCheckCombiner implements Function3<String, Boolean, Boolean, String> {

    static final Function3 INSTANCE = new TariffCheckCombiner();

    private TariffCheckCombiner() {
    }

    @Override
    public String apply(final String userId, final Boolean active, final Boolean suspended) {
        if (userId == null) {
            throw OnErrorThrowable.from(new ShouldNotHappenException("userId is null"));
        }
        // Checked before activity, so a tariff that is both suspended and inactive reports
        // TariffSuspendedException.
        if (suspended) {
            throw OnErrorThrowable.from(new TariffSuspendedException());
        }
        if (!active) {
            throw OnErrorThrowable.from(new NoTariffException());
        }
        return userId;
    }
}
