/*
 * Shows the cached-tracks screen's loading state when it receives true and its content when it
 * receives false.
 */
package unnamed;

final class LoadingStateListener implements Consumer {
	private final CachedTracksScreen screen;

	@Override
	public final void accept(Object o) {
		if (((Boolean) o).booleanValue()) {
			screen.loadingView.showLoading();
			return;
		}
		screen.loadingView.showContent();
	}

	LoadingStateListener(CachedTracksScreen screen) {
		this.screen = screen;
	}
}
