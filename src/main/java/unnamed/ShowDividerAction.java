/*
 * Sets the track header's divider VISIBLE, the opposite of HideDividerAction.
 */
package unnamed;

final class ShowDividerAction implements lyp {

    private final TrackHeaderViewHolder holder;

    ShowDividerAction(TrackHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void WC() {
        holder.setDividerVisible(true);
    }
}
