package unnamed;

/**
 * A row that shows while it is dragged: TrackDragCallback tells it when a drag starts and ends.
 */
public interface DraggableViewHolder {

    void onDragStarted();

    void onDragFinished();
}
