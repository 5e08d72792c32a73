package unnamed;

import java.util.Map;

/**
 * All calls post to one path; the form field method selects the operation.
 */
public interface LastFmApi {

    @PostEndpoint(path = "2.0/?format=json")
    Observable<SessionResponse> getSession(@FormFields Map<String, String> params);

    @PostEndpoint(path = "2.0/?format=json")
    Completable updateNowPlaying(@FormFields Map<String, String> params);

    @PostEndpoint(path = "2.0/?format=json")
    Completable scrobble(@FormFields Map<String, String> params);
}
