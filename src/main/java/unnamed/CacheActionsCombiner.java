package unnamed;

/**
 * Picks the cache screen's action row from the actions' tri-state visibility and whether tracks of
 * this screen are in the download queue: false offers delete all while they are being saved, true
 * offers save all, and null hides the row.
 */
final class CacheActionsCombiner implements BiFunction<Boolean, Boolean, Boolean> {
    static final CacheActionsCombiner INSTANCE = new CacheActionsCombiner();

    private CacheActionsCombiner() {
    }

    @Override
    public final Boolean apply(Boolean actionsVisible, Boolean queued) {
        if (queued) {
            return false;
        }
        return Boolean.TRUE.equals(actionsVisible) ? Boolean.TRUE : null;
    }
}
