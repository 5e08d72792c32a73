package unnamed;

final class LogErrorToEmptyListFunction implements lyx<Throwable, lyb> {
    static final lyx<Throwable, lyb> INSTANCE = new LogErrorToEmptyListFunction();
    private LogErrorToEmptyListFunction() {}

    @Override
    public final lyb bJ(Throwable _throwable) {
        // The error is logged before lyb.never() replaces it, so the failure is still recorded.
        Logger.log(_throwable);
        return lyb.never();
    }
}
