/*
 * Applies an updater to the current favorites set and writes the result back through the
 * repository's favoritesFlag setting. The write's observable becomes the result, which lets
 * FavoriteTracksRepository.update chain it inside flatMap.
 */
package unnamed;

import java.util.Set;

final class ApplyUpdateFunction implements Function2<Set<TrackFavoriteBody>, Observable<Set<TrackFavoriteBody>>> {
    private final FavoriteTracksRepository repository;
    private final Function2<Set<TrackFavoriteBody>, Set<TrackFavoriteBody>> updater;

    ApplyUpdateFunction(FavoriteTracksRepository repository, Function2<Set<TrackFavoriteBody>, Set<TrackFavoriteBody>> updater) {
        this.repository = repository;
        this.updater = updater;
    }

    @Override
    public Observable<Set<TrackFavoriteBody>> apply(Set<TrackFavoriteBody> favoriteBodies) {
        return repository.favoritesFlag.set(updater.apply(favoriteBodies));
    }
}
