package unnamed;

final class PlayTrackListAction implements lyp {
    private final TrackActionsController owner;
    private final AnalyticsEvent callback;
    private final BaseTrackLoader action;

    /**
     * Logs the callback event if there is one, then plays this loader's track list through
     * trackFilter.fetchList under the lifecycle. Failures go to PlaybackErrorHandler.
     */
    @Override
    public final void WC() {
        TrackActionsController controller = this.owner;
        BaseTrackLoader loader = this.action;
        if (callback != null) {
            Analytics.getInstance().trackEvent(callback);
        }

        controller.lifecycle.subscribe(controller.component.trackFilter.fetchList(loader, true), Actions.empty(),
            new PlaybackErrorHandler(controller));
    }

    PlayTrackListAction(TrackActionsController owner, AnalyticsEvent callback, BaseTrackLoader loader) {
        this.owner = owner;
        this.callback = callback;
        this.action = loader;
    }
}
