/*
 * Callable that loads every stored AnalyticEvent through the storage's eventDao, with no filter,
 * and returns them as a list.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class EventModelLoader implements Callable {
	private final EventStorage eventStorage;

	@Override
	public final Object call() {
		return ((QueryResult) eventStorage.eventDao.select(AnalyticEvent.class).get()).toList();
	}

	public EventModelLoader(EventStorage eventStorage) {
		this.eventStorage = eventStorage;
	}
}
