/*
 * Hides the track header's divider by setting it GONE.
 */
package unnamed;

final class HideDividerAction implements lyp {

    private final TrackHeaderViewHolder holder;

    HideDividerAction(TrackHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void WC() {
        holder.setDividerVisible(false);
    }
}
