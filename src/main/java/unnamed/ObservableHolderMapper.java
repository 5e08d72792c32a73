/*
 * Turns a stream of download progress into a stream that can only fail. The first progress item
 * that carries a throwable becomes the stream's error.
 */
package unnamed;

public final class ObservableHolderMapper
implements Function {
    public static final Function INSTANCE = new ObservableHolderMapper();

    private ObservableHolderMapper() {
    }

    @Override
    public final Object apply(Object object) {
        Observable observable = (Observable)object;
        if (observable == null) {
            // A missing source becomes a stream that never emits and never ends.
            return Observable.never();
        }
        return observable.filter(HasSourceFilter.INSTANCE).map(SourceValueExtractor.INSTANCE).flatMap(error -> Observable.error((Throwable) error));
    }
}
