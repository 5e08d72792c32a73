package unnamed;

/**
 * Pulls the throwable out of a progress item. It runs after HasSourceFilter, so the result there
 * is never null.
 */
final class SourceValueExtractor
implements Function {
    static final Function INSTANCE = new SourceValueExtractor();

    private SourceValueExtractor() {
    }

    @Override
    public final Object apply(Object object) {
        return ((DownloadingProgress)object).throwable;
    }
}
