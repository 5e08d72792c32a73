/*
 * Logs a failure with a fixed message naming removeAllUserTracks; RemoveAllUserTracksFunction
 * attaches it to its chain through f.
 */
package unnamed;

final class LogRemoveFailureConsumer implements lyq<Throwable> {
    static final lyq<Throwable> INSTANCE = new LogRemoveFailureConsumer();

    private LogRemoveFailureConsumer() {}

    @Override
    public final void bK(Throwable throwable) {
        Logger.d(throwable, "removeAllUserTracks failed");
    }
}
