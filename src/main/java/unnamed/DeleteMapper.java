/*
 * Captures everything TrackDeleter.removeTrackOrFavorite needs except the item, which bJ receives
 * later, so deleteFavoriteTrack can pass the looked-up player item straight into the removal.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class DeleteMapper implements lyx {

	private final boolean skipCheck;

	private final TrackContainer track;

	private final TrackList sourceList;

	private final BindingContext taskRunner;

	private final MainActivity context;

	private final CoreComponent serviceContainer;

	DeleteMapper(final CoreComponent serviceContainer, final TrackList sourceList, final BindingContext taskRunner, final MainActivity context, TrackContainer track) {
		// skipCheck is fixed to false, so every call goes through the DELETE_TRACK dialog in
		// removeTrackOrFavorite and gets lxw.complete() back at once.
		this.skipCheck = false;
		this.serviceContainer = serviceContainer;
		this.sourceList = sourceList;
		this.taskRunner = taskRunner;
		this.context = context;
		this.track = track;
	}

	@Override
	public Object bJ(Object trackItem) {
		// Input that is not an SavedTrackViewModel throws ClassCastException.
		return TrackDeleter.removeTrackOrFavorite(skipCheck, serviceContainer, sourceList, taskRunner, context, track,
												  (SavedTrackViewModel) trackItem);
	}

}
