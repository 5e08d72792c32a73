/*
 * Keeps the adapter's optional placeholder header row in step with the latest placeholder value,
 * inserting, updating or removing the row and sending the matching RecyclerView notification.
 */
package unnamed;

final class ItemChangeListener implements Consumer<Placeholder> {

    private final PlaylistTracksAdapter adapter;

    ItemChangeListener(PlaylistTracksAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Placeholder placeholder) {
        // Equal values return early, so repeats cause no redraw. The stored value is updated
        // before notifying, so the row binds the new data.
        if (!ObjectUtils.equals(adapter.placeholderData, placeholder)) {
            adapter.placeholderData = placeholder;
            // 8 is the header type of the placeholder row
            int index = adapter.headers.indexOf(8);
            if (placeholder != null) {
                if (index != -1) {
                    adapter.notifyItemChanged(index);
                } else {
                    adapter.headers.add(Integer.valueOf(8));
                    // The row is appended to the header list, so its index is looked up again
                    // after the add.
                    adapter.notifyItemInserted(adapter.headers.indexOf(8));
                }
            } else if (index != -1) {
                adapter.headers.remove(index);
                adapter.notifyItemRemoved(index);
            }
        }

    }
}
