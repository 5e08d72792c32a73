/*
 * Stores each received User in the library state's profileChangeable holder.
 */
package unnamed;

final class ProfileUpdateListener implements Consumer {
	private final LibraryScreen screen;

	@Override
	public final void accept(Object o) {
		User user = (User) o;
		(screen.appState.getState()).profileChangeable.set(user);
	}

	ProfileUpdateListener(LibraryScreen screen) {
		this.screen = screen;
	}
}
