package unnamed;

/**
 * true marks the container activated and makes a click pause playback. false clears the flag and
 * makes a click play the loader's track list. Both branches skip a null container.
 */
final class ActivatedStateObserver implements lyq {
    private final TrackActionsController owner;
    private final BaseTrackLoader action;
    private final AnalyticsEvent callback;

    @Override
    public final void bK(Object activatedState) {
        TrackActionsController controller = this.owner;
        BaseTrackLoader loader = this.action;

        // A null value here throws on unboxing.
        boolean activated = (Boolean) activatedState;

        if (activated) {
            if (controller.container != null) {
                controller.container.setActivated(true);
                ViewUtils2.setClickAction(controller.container, new PausePlaybackAction(controller, callback, loader));
            }
        } else {
            if (controller.container != null) {
                controller.container.setActivated(false);
                ViewUtils2.setClickAction(controller.container, new PlayTrackListAction(controller, callback, loader));
            }
        }
    }

    ActivatedStateObserver(TrackActionsController owner, BaseTrackLoader loader, AnalyticsEvent callback) {
        this.owner = owner;
        this.action = loader;
        this.callback = callback;
    }
}
