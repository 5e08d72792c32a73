/*
 * Maps a tri-state download flag onto the download progress row of a CachedTracksScreen adapter. A
 * null flag removes the row if it is present. A true or false flag stores the flag and its
 * matching Action in progressState, then either appends the row to itemTypes or refreshes it where
 * it already is.
 */
package unnamed;

final class ProgressRowUpdater implements Consumer {
    private final CachedTracksScreen presenter;
    private final Action trueValue;
    private final Action falseValue;

    ProgressRowUpdater(CachedTracksScreen presenter, Action trueValue, Action falseValue) {
        this.presenter = presenter;
        this.trueValue = trueValue;
        this.falseValue = falseValue;
    }

    @Override
    public final void accept(Object o) {
        final Boolean isDownloadProcessActive = (Boolean) o;
        Action actionTitle = null;

        if (isDownloadProcessActive != null) {
            if (isDownloadProcessActive) {
                actionTitle = trueValue;
            } else {
                actionTitle = falseValue;
            }
        }

        final ExtAdapter adapter = presenter.adapter;
        // 6 is the item type of the download progress row
        final int progressPosition = adapter.itemTypes.indexOf(6);
        // Removal happens only when the row exists; indexOf gives -1 otherwise, so a repeated null
        // leaves the list untouched.
        if (isDownloadProcessActive == null) {
            if (progressPosition != -1) {
                adapter.itemTypes.remove(progressPosition);
                adapter.notifyItemRemoved(progressPosition);
            }
        } else {
            // The state is stored before any notify call, so the bind that follows reads the new
            // pair.
            adapter.progressState = new SafePair<>(isDownloadProcessActive, actionTitle);
            if (progressPosition == -1) {
                adapter.itemTypes.add(6);
                // The row is appended, so its position is the last index after the add; for
                // example, 4 entries before the add give position 4.
                adapter.notifyItemInserted(adapter.itemTypes.size() - 1);
            } else {
                adapter.notifyItemChanged(progressPosition);
            }
        }
    }
}
