package unnamed;

/**
 * Defers syncIfUnsynced() until call(), so creating this object starts no loading.
 */
final class DatabaseCallable implements Callable {
    private final SyncController database;

    private DatabaseCallable(SyncController database) {
        this.database = database;
    }

    static Callable create(SyncController database) {
        return new DatabaseCallable(database);
    }

    @Override
    public final Object call() {
        return database.syncIfUnsynced();
    }
}
