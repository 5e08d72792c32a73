package unnamed;

/**
 * A tap on the progress ring of a track being saved cancels it: the track leaves the download
 * queue and its partial file is deleted (detached, like DeleteSavedFileAction's delete).
 */
final class DownloadingStateAction implements lyp {
    private final TrackRowStateBinder owner;
    private final TrackContainer track;

    DownloadingStateAction(TrackRowStateBinder owner, TrackItemState state, TrackList<?> source, TrackContainer track) {
        this.owner = owner;
        this.track = track;
    }

    @Override
    public final void WC() {
        TrackFileRepository trackFileController = owner.app.dataComponent.trackFileController;
        owner.subscriptions.subscribeDetached(trackFileController.trackStore.downloadTrack(track.getId()));
    }
}
