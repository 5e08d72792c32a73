package unnamed;

final class DeleteSavedFileAction implements lyp {
    private final TrackStateBinder2 owner;
    private final TrackItemState state;

    DeleteSavedFileAction(TrackStateBinder2 owner, TrackItemState state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void WC() {
        BindingContext subscriptions = owner.subscriptions;
        TrackFileController trackFileController = owner.app.dataComponent.trackFileController;
        // Created only after updateState has confirmed that savedTrack is non-null.
        TrackFile trackFile = new AudioTrackAdapter(state.trackState.savedTrack);
        TrackFileStorage storage = trackFileController.storage;
        // The storage is searched by the file's id, and the delete chain is subscribed detached.
        subscriptions.subscribeDetached(lxw.n(storage.find(trackFile.getId()).auH()
                .A(new DeleteTrackFileFunction(storage, trackFile)).auH()));
    }
}
