/*
 * Turns a checkbox change on a selectable row into a call to the adapter's selectionChangeListener
 * with that row's track and new checked value; nothing is sent while the adapter's item list is
 * null.
 */
package unnamed;

final class CheckedListener implements RxBiConsumer {
    private final SelectableTrackAdapter delegate;

    CheckedListener(SelectableTrackAdapter adapter) {
        this.delegate = adapter;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        SelectableTrackAdapter adapter = this.delegate;
        Integer num = (Integer) obj;
        Boolean bool = (Boolean) obj2;
        if (adapter.getItems() != null) {
            TrackContainer container = (TrackContainer) adapter.getItems().get(num.intValue());
            adapter.selectionChangeListener.accept(container.getTrack(), bool);
        }
    }
}
