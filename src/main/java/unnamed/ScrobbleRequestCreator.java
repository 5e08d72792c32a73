/*
 * Builds one scrobble request for each session, covering the whole track list and carrying the
 * session's access token. Its parameters are then posted through the API.
 */
package unnamed;

import java.util.List;

final class ScrobbleRequestCreator implements Function2 {
    private final LastFmService service;
    private final List tracks;

    @Override
    public final Object apply(Object o) {
        LastFmSession session = (LastFmSession) o;
        ScrobbleRequest scrobbleRequest = new ScrobbleRequest(session.accessToken, tracks);
        return service.api.scrobble(scrobbleRequest.getParams());
    }


    ScrobbleRequestCreator(LastFmService service, List tracks) {
        this.service = service;
        this.tracks = tracks;
    }
}
