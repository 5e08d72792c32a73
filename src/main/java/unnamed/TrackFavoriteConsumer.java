/*
 * Forwards an emitted TrackItemState to myMusicManager.updateState together with the source
 * event's content and loader and a true flag. When the holder has no manager yet, the value is
 * dropped.
 */
package unnamed;

final class TrackFavoriteConsumer implements lyq {

    private final TrackHeaderViewHolder holder;
    private final ScreenDataEvent source;

    TrackFavoriteConsumer(TrackHeaderViewHolder holder, ScreenDataEvent source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public final void bK(Object value) {
        TrackItemState state = (TrackItemState) value;
        if (holder.myMusicManager != null) {
            holder.myMusicManager.updateState(
                    state,
                    source.content,
                    source.loader,
                    true
            );
        }
    }
}
