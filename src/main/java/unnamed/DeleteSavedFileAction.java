package unnamed;

final class DeleteSavedFileAction implements lyp {
    private final TrackRowStateBinder owner;
    private final TrackItemState state;

    DeleteSavedFileAction(TrackRowStateBinder owner, TrackItemState state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void WC() {
        BindingContext subscriptions = owner.subscriptions;
        TrackFileRepository trackFileController = owner.app.dataComponent.trackFileController;
        // Called only after updateState has confirmed that savedTrack is non-null; the file is
        // deleted detached.
        subscriptions.subscribeDetached(trackFileController.deleteTrack(state.trackState.audioTrack));
    }
}
