package unnamed;

final class QueueTrackIdPredicate implements uv<DownloadQueueItem> {

    private final String expectedTrackId;

    @Override
    public boolean test(DownloadQueueItem item) {
        return item.trackId.equals(expectedTrackId);
    }

    QueueTrackIdPredicate(String expectedTrackId) {
        this.expectedTrackId = expectedTrackId;
    }
}
