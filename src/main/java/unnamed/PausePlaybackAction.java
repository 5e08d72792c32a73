/*
 * Click action that pauses playback for the track-actions panel. It optionally logs an analytics
 * event, starts a request built from the loader's track lists under the controller's lifecycle,
 * and pauses the track repository.
 */
package unnamed;

final class PausePlaybackAction implements lyp {
    private final TrackActionsController owner;
    private final AnalyticsEvent callback;
    private final BaseTrackLoader action;

    @Override
    public final void WC() {
        TrackActionsController controller = this.owner;
        BaseTrackLoader loader = this.action;
        if (callback != null) {
            Analytics.getInstance().trackEvent(callback);
        }

        // Takes the first value of trackFilter.trackLists, passes it to a RequestCanceller for
        // this loader, and runs the result under the controller's lifecycle binding.
        controller.lifecycle.execute(lxw.n(
            controller.component.trackFilter.trackLists
                .first()
                .A(new RequestCanceller(loader))
        ));
        // Called right away, without waiting for the request started above.
        controller.component.trackRepository.pause();
    }

    PausePlaybackAction(TrackActionsController owner, AnalyticsEvent callback, BaseTrackLoader loader) {
        this.owner = owner;
        this.callback = callback;
        this.action = loader;
    }
}
