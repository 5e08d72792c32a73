/*
 * Stores the edit flag on the adapter and marks every row changed, so row view types are re-read
 * and holders switch. A null collection counts as zero rows.
 */
package unnamed;

final class EditModeConsumer implements lyq<Boolean> {
    private final PlaylistItemAdapter adapter;

    EditModeConsumer(PlaylistItemAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void bK(final Boolean editMode) {
        adapter.editMode = editMode;
        adapter.notifyItemRangeChanged(0, adapter.getInnerCollection() != null
                ? adapter.getInnerCollection().size()
                : 0);
    }
}
