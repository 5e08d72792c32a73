/*
 * Shares the holder's track through UiHelper using the holder's activity, then calls onDone.
 */
package unnamed;

final class TrackShareAction implements lyp {

    private final TrackHeaderViewHolder holder;

    TrackShareAction(TrackHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void WC() {
        UiHelper.shareTrack(holder.activity, holder.track);
        holder.onDone.WC();
    }
}
