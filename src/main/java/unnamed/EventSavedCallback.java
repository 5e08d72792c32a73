/*
 * Consumer that ignores its argument and emits true on the storage's saveSignal each time it is
 * called.
 */
package unnamed;

public final class EventSavedCallback implements Consumer {
	private final EventStorage eventStorage;

	public EventSavedCallback(EventStorage eventStorage) {
		this.eventStorage = eventStorage;
	}

	@Override
	public final void accept(Object event) {
		eventStorage.saveSignal.emit(true);
	}
}
