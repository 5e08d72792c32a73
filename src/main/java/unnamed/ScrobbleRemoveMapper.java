/*
 * Maps a leftover track to the result of looking up its id in the local Last.fm database.
 */
package unnamed;

final class ScrobbleRemoveMapper implements Function2{
    private final LastFmService service;

    @Override
    public final Object apply(Object o) {
        return service.localDb.getLastFmTrack(((UserTrackInfo) o).getId());
    }

    ScrobbleRemoveMapper(LastFmService service) {
        this.service = service;
    }

}
