/*
 * Declares an abstract lifecycle with two observer methods, a current-state getter, and enums for
 * events and states.
 */
package unnamed;

import android.arch.lifecycle.LifecycleObserver;

public abstract class Lifecycle {

	public abstract void a(LifecycleObserver observer);

	public abstract State getCurrentState();

	public abstract void b(LifecycleObserver observer);

	public enum Event {
		ON_CREATE,
		ON_START,
		ON_RESUME,
		ON_PAUSE,
		ON_STOP,
		ON_DESTROY,
		ON_ANY
	}

	public enum State {
		DESTROYED,
		INITIALIZED,
		CREATED,
		STARTED,
		RESUMED;

		/**
		 * Relies on declaration order: RESUMED.isAtLeast(STARTED) is true and
		 * CREATED.isAtLeast(STARTED) is false.
		 */
		public final boolean isAtLeast(State state) {
			return compareTo(state) >= 0;
		}
	}
}
