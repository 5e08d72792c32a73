package unnamed;

/**
 * Keeps the current storage; the second value (a migration error stream's null start) only makes
 * the row render again.
 */
final class StorageStateCombiner implements lyy<TrackSavePath, Object, TrackSavePath> {
    static final StorageStateCombiner INSTANCE = new StorageStateCombiner();

    private StorageStateCombiner() {
    }

    @Override
    public final TrackSavePath C(final TrackSavePath location, final Object ignored) {
        return SettingsAdapter.CacheViewHolder.identity(location);
    }
}
