/*
 * Timer callback used after a SERVICE_UPDATING status; it ignores the tick and asks the provider
 * for the token again with the attempt count raised by one.
 */
package unnamed;

final class RetryAfterUpdateMapper implements Function2<Long, Observable<String>> {

    private final FcmTokenProvider provider;
    private final int attempt;

    RetryAfterUpdateMapper(FcmTokenProvider provider, int attempt) {
        this.provider = provider;
        this.attempt = attempt;
    }

    @Override
    public Observable<String> apply(final Long first) {
        return provider.getTokenWithRetry(attempt + 1);
    }
}
