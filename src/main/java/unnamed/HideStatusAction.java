/*
 * Hides the track header's divider, the same step that HideDividerAction performs.
 */
package unnamed;

final class HideStatusAction implements lyp {

    private final TrackHeaderViewHolder holder;

    HideStatusAction(TrackHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void WC() {
        holder.setDividerVisible(false);
    }
}
