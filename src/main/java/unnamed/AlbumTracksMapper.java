/*
 * Turns the id emitted by the use case's user-id stream into a Completable by passing it, together
 * with the pending album Single, to addTracks on the use case's saved-music manager.
 */
package unnamed;

final class AlbumTracksMapper implements Function2<String, Completable> {

    private final AlbumTracksUseCase useCase;
    private final Single albumFuture;

    @Override
    public Completable apply(final String albumId) {
        return useCase.albumLoader.addTracks(albumId, albumFuture);
    }

    AlbumTracksMapper(AlbumTracksUseCase useCase, Single albumFuture) {
        this.useCase = useCase;
        this.albumFuture = albumFuture;
    }
}
