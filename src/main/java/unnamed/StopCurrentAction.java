/*
 * Stops the session currently held in the view holder's tariffRelay. When the relay holds no
 * value, nothing happens.
 */
package unnamed;

final class StopCurrentAction implements lyp {
    private final TariffViewHolder viewHolder;

    @Override
    public final void WC() {
        TariffViewHolder holder = this.viewHolder;
        StoppableSession value = holder.tariffRelay.getValue();
        if (value != null) {
            value.stop();
        }
    }

    StopCurrentAction(TariffViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
