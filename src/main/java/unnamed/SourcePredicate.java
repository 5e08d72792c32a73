package unnamed;

final class SourcePredicate implements uv<DownloadQueueItem> {

    private final SortOrder source;

    @Override
    public boolean test(DownloadQueueItem input) {
        return source.equals(input.loadingSource);
    }

    SourcePredicate(SortOrder source) {
        this.source = source;
    }
}
