/*
 * Removes all tracks of a playlist id: a null id completes at once, otherwise the playlist's
 * tracks are fetched and handed, with the same id, to RemoveAllUserTracksFunction.
 */
package unnamed;

public final class RemovePlaylistTracksFunction implements lyx<String, lxw> {
    private final CollectionsRepository repository;

    public RemovePlaylistTracksFunction(CollectionsRepository repository) {
        this.repository = repository;
    }

    // String
    @Override
    public final lxw bJ(final String id) {
        if(id == null) return lxw.complete();
        else return repository.trackRepository.getTracksByPlaylist(id)
                .F(new RemoveAllUserTracksFunction(repository, id));
    }
}
