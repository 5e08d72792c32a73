package unnamed;

/**
 * Passes only progress items that carry a throwable, so that ObservableHolderMapper can turn them
 * into errors.
 */
final class HasSourceFilter
implements Function {
    static final Function INSTANCE = new HasSourceFilter();

    private HasSourceFilter() {
    }

    @Override
    public final Object apply(Object object) {
        return ((DownloadingProgress)object).throwable != null;
    }
}
