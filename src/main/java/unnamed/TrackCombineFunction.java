/*
 * For a new track response, builds a stream that emits ((default track, favourites flag), tariff
 * access) whenever the track list or the tariff state changes. The stream emits nothing until both
 * sources have emitted, and the track captured here stays fixed.
 */
package unnamed;

final class TrackCombineFunction implements Function2 {
    @Override
    public final Object apply(Object o) {
        TrackUrlResponse trackResponse = (TrackUrlResponse) o;
        return Observable.combineLatest(service.playerRepo.trackListSubject.map(FavoriteListFunction.instance), service.userSession.tariffState.toObservable(), (favorites, tariffState) -> {
            return AnalyticsService.combineTrackState(trackResponse, (Boolean) favorites, tariffState);
        });
    }

    private final AnalyticsService service;

    TrackCombineFunction(AnalyticsService service) {
        this.service = service;
    }
}
