package unnamed;

/**
 * There is no retry limit. Every error leads to another attempt, and the count only sets the
 * delay.
 */
final class RetryBackoffMapper implements Function2<Observable<? extends Throwable>, Observable<?>> {

    static final Function2 INSTANCE = new RetryBackoffMapper();

    private RetryBackoffMapper() { }

    @Override
    public Observable<?> apply(final Observable<? extends Throwable> errors) {
        // Counts failures and waits at least five seconds before each retry
        return errors.scan(0, IncrementFunction.INSTANCE)
                .flatMap(MinDelaySecondsMapper.INSTANCE);
    }


}
