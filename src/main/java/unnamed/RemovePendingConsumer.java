/*
 * For each track id, removes its first occurrence from the repository's addedIds. forgetAdded runs
 * it over every id it is given.
 */
package unnamed;

final class RemovePendingConsumer implements ItemConsumer<String> {
    private final FavoriteTracksRepository repository;

    RemovePendingConsumer(FavoriteTracksRepository repository) {
        this.repository = repository;
    }

    @Override
    public void accept(String trackId) {
        FavoriteTracksRepository.removeFrom(repository.addedIds, trackId);
    }
}
