/*
 * Loads the track for an id by running a SearchUsersFunction request through the API client and
 * extracting the success value. Errors become a stream that never emits, so a failed lookup does
 * not fail the outer stream.
 */
package unnamed;

public final class TrackLoadFunction implements Function2<String, Observable<Track3>> {

    private final TrackTranslationSettings settings;

    @SuppressWarnings("Convert2MethodRef")
    @Override
    public Observable<Track3> apply(final String trackId) {
        return settings.trackRepository.unwrapObservable(
                new SearchUsersFunction(settings.trackRepository, trackId)
        ).map(SuccessGetter.INSTANCE).onErrorResumeNext(
                EmptyResultFunction.INSTANCE
        );
    }

    public TrackLoadFunction(TrackTranslationSettings settings) {
        this.settings = settings;
    }
}
