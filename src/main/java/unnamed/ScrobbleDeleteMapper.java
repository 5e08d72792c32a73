/*
 * Maps a stored track to the result of looking up its id in the local Last.fm database.
 */
package unnamed;

final class ScrobbleDeleteMapper implements Function2 {
    private final LastFmService service;

    ScrobbleDeleteMapper(LastFmService service) {
        this.service = service;
    }

    @Override
    public final Object apply(Object track) {
        return this.service.localDb.getLastFmTrack(((UserTrackInfo) track).getId());
    }
}
