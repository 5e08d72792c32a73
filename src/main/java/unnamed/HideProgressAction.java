/*
 * Sets the track header's divider to GONE and touches no other view.
 */
package unnamed;

final class HideProgressAction implements lyp {

    private final TrackHeaderViewHolder holder;

    HideProgressAction(TrackHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void WC() {
        holder.setDividerVisible(false);
    }
}
