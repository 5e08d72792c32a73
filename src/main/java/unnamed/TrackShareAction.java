package unnamed;

/**
 * Shares the current track, then runs onDone.
 */
final class TrackShareAction implements lyp {

    private final TrackHeaderViewHolder holder;

    TrackShareAction(TrackHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void WC() {
        TrackHeaderViewHolder holder = this.holder;
        UiHelper.createShareAction(holder.track, holder.activity, ActionPlacement.Header).WC();
        holder.onDone.WC();
    }
}
