/*
 * Shows the track-actions container only while the user has an active tariff that is not
 * suspended, and hides it in every other case.
 */
package unnamed;

import android.view.View;

final class SuspendedStateObserver implements lyq {
    private final TrackActionsController owner;

    @Override
    public final void bK(Object tariffInfo) {
        TrackActionsController controller = this.owner;

        TariffInfo info = (TariffInfo) tariffInfo;

        // A null info, a null active tariff or a suspended one all lead to GONE.
        if (info != null && info.activeTariff != null && !info.activeTariff.suspended) {
            controller.container.setVisibility(View.VISIBLE);
        }
        else {
            controller.container.setVisibility(View.GONE);
        }
    }

    SuspendedStateObserver(TrackActionsController owner) {
        this.owner = owner;
    }
}
