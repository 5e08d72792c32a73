/*
 * Timer callback used after a TIMEOUT status; it ignores the tick and asks the provider for the
 * token again with the attempt count raised by one.
 */
package unnamed;

final class RetryAfterTimeoutMapper implements Function2<Long, Observable<String>> {

    private final FcmTokenProvider provider;
    private final int attempt;

    RetryAfterTimeoutMapper(FcmTokenProvider provider, int attempt) {
        this.provider = provider;
        this.attempt = attempt;
    }

    @Override
    public Observable<String> apply(final Long first) {
        return provider.getTokenWithRetry(attempt + 1);
    }
}
