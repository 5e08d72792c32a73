/*
 * When run, asks the collections repository to refresh, then removes the row at the index captured
 * at construction from the observable saved-track list; that index is not adjusted if the list
 * changes in between.
 */
package unnamed;

final class RemoveTrackRowAction implements lyp {
    private final ObservableCollection<SavedTrackViewModel> trackList;
    private final CollectionsRepository repository;
    private final int index;

    RemoveTrackRowAction(CollectionsRepository repository, ObservableCollection<SavedTrackViewModel> list, int index) {
        this.repository = repository;
        this.trackList = list;
        this.index = index;
    }

    @Override
    public final void WC() {
        // The repository refresh starts before the entry at index leaves trackList.
        repository.forceRefresh();
        trackList.remove(this.index);
    }
}
