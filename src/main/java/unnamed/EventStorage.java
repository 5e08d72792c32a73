/*
 * Holds what event persistence needs: a store wrapping the given database, a dedicated database
 * scheduler and a signal source for saves.
 */
package unnamed;

public final class EventStorage {
	public final Store<AnalyticEvent> eventDao;
	public final Scheduler databaseThread = SchedulerFactory.createLooper("EventDatabaseAccessorThread", false);
	public final EmptySource<Boolean> saveSignal = EmptySource.create();

	public EventStorage(Database database) {
		eventDao = StoreFactory.wrap(new DatabaseSource<>(database));
	}
}
