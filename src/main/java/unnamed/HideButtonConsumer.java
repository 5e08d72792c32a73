/*
 * Hides the track header's button and ignores the emitted value.
 */
package unnamed;

final class HideButtonConsumer implements lyq {

    private final TrackHeaderViewHolder holder;

    HideButtonConsumer(TrackHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void bK(Object value) {
        holder.headerBlock.setButtonVisible(false);
    }
}
