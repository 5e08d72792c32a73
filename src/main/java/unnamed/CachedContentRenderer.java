/*
 * Renders one combined CachedTracksState into the cached-tracks screen's loading view: the error
 * state when the data is not ready and showEmpty is set, an empty notice with a button when the
 * list is empty, and the track list otherwise.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.uma.plus.views.LoadingContentView;

import java.util.Collection;

final class CachedContentRenderer implements Consumer {
	private final CachedTracksScreen screen;

	@Override
	public final void accept(Object o) {
		CachedTracksScreen.CachedTracksState state = (CachedTracksScreen.CachedTracksState) o;
		// A state that is not ready leaves the current view as it is, unless showEmpty switches it
		// to the error state.
		if (!state.ready) {
			if (state.showEmpty) {
				screen.loadingView.showError(null);
			}
			return;
		}
		SyncController.syncLog.debug("loadFavoritesContent size %s", Integer.valueOf(state.tracks.size()));
		Collection<SavedTrackViewModel> tracks = state.tracks;
		if (tracks.isEmpty()) {
			screen.loadingView.showEmptyContent(R.string.tracks_title, 0, null);
			LoadingContentView view = screen.loadingView;
			// The empty-state button runs the screen's observeConnectivity when clicked.
			Action retryAction = () -> screen.observeConnectivity();
			// This only warns; the button below sits inside the empty view that showEmptyContent
			// has just made visible.
			if (view.emptyView.getVisibility() != View.VISIBLE) {
				Logger.warn("Call showEmptyContent first!");
			}
			// The stub is inflated at most once; setting it to null marks that emptyButton has
			// already been looked up.
			if (view.buttonStub != null) {
				view.buttonStub.inflate();
				view.buttonStub = null;
				view.emptyButton = (TextView) view.emptyView.findViewById(R.id.empty_content_button);
			}
			if (view.emptyButton != null) {
				view.emptyButton.setText(R.string.cached_tracks_message_notice);
				ViewUtils2.setClickAction(view.emptyButton, retryAction);
				view.emptyButton.setVisibility(View.VISIBLE);
			}
			return;
		}
		// Only a ready, non-empty state replaces the list items and shows the content.
		screen.tracks.setItems(tracks);
		screen.loadingView.showContent();
	}

	CachedContentRenderer(CachedTracksScreen screen) {
		this.screen = screen;
	}
}
