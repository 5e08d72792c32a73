/*
 * Handles an error by logging it with Logger.log and replacing it with lyb.df of a new, empty
 * ObservableCollection, a fresh one per call.
 */
package unnamed;

final class ErrorToEmptyListFunction implements lyx<Throwable, lyb<ObservableCollection<Object>>> {
    static final lyx<Throwable, lyb<ObservableCollection<Object>>> INSTANCE = new ErrorToEmptyListFunction();

    private ErrorToEmptyListFunction() {}

    // Throwable
    @Override
    public final lyb<ObservableCollection<Object>> bJ(Throwable throwable) {
        Logger.log(throwable);
        return lyb.df(new ObservableCollection<>());
    }
}
