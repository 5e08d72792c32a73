/*
 * Runs DataComponent.setDatabaseChanged only when call() is invoked; CoreComponent hands it to
 * SavedMusicManager together with DatabaseCallable.
 */
package unnamed;

final class DataComponentCallable implements Callable {
    private final DataComponent dataComponent;

    private DataComponentCallable(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
    }

    static Callable create(DataComponent dataComponent) {
        return new DataComponentCallable(dataComponent);
    }

    @Override
    public final Object call() {
        return dataComponent.setDatabaseChanged();
    }
}
