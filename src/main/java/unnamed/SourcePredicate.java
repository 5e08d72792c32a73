/*
 * Matches queue items whose loadingSource equals the given source; DownloadQueue.hasSource uses
 * it.
 */
package unnamed;

import com.annimon.stream.function.Predicate;

final class SourcePredicate implements Predicate<DownloadQueueItem> {

    private final SortOrder source;

    @Override
    public boolean test(DownloadQueueItem input) {
        return source.equals(input.loadingSource);
    }

    SourcePredicate(SortOrder source) {
        this.source = source;
    }
}
