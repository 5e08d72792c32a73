package unnamed;

final class TrackIdPredicate implements uv<DownloadQueueItem> {

    private final String expectedTrackId;

    @Override
    public boolean test(DownloadQueueItem item) {
        return item.trackId.equals(expectedTrackId);
    }

    TrackIdPredicate(String expectedTrackId) {
        this.expectedTrackId = expectedTrackId;
    }
}
