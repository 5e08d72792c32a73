package unnamed;

/**
 * Logs a failed save of the search history; nothing else is done.
 */
final class HistoryErrorConsumer implements lyq<Throwable> {

    static final HistoryErrorConsumer INSTANCE = new HistoryErrorConsumer();

    private HistoryErrorConsumer() {
    }

    @Override
    public final void bK(Throwable error) {
        Logger.aw(error);
    }
}
