package unnamed;

final class EditModeConsumer implements lyq<Boolean> {
    private final PlaylistAdapter3 adapter;

    EditModeConsumer(PlaylistAdapter3 adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void bK(final Boolean editMode) {
        adapter.editMode = editMode;
        // Rebinds every row so that getItemViewType picks the new holder type. Nothing is notified
        // when no list is attached.
        adapter.notifyItemRangeChanged(0, adapter.atH() != null
                ? adapter.atH().size()
                : 0);
    }
}
