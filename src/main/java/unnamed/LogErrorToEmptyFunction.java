package unnamed;

final class LogErrorToEmptyFunction implements lyx<Throwable, lyb> {
    static final lyx<Throwable, lyb> INSTANCE = new LogErrorToEmptyFunction();

    private LogErrorToEmptyFunction() {}

    @Override
    public final lyb bJ(Throwable _throwable) {
        // The error is logged first, so it stays recorded after being replaced by lyb.never().
        Logger.log(_throwable);
        return lyb.never();
    }
}
