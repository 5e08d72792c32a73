/*
 * Completion action that asks the manager's savedMusicRepository to refresh only when constructed
 * with refresh set to true.
 */
package unnamed;

final class DeferredRefresh implements Action {
    private final SavedMusicManager manager;
    private final boolean refresh;

    @Override
    public final void run() {
        if (refresh) {
            manager.savedMusicRepository.refresh();
        }
    }

    DeferredRefresh(SavedMusicManager manager, boolean refresh) {
        this.manager = manager;
        this.refresh = refresh;
    }
}
