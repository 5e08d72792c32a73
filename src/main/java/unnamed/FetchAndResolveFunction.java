/*
 * Second stage of URL resolution: it sends a signature query for the chosen tracks through the API
 * client, then hands the returned links to the resolver. The resolver updates its caches and
 * builds the result for the requested track.
 */
package unnamed;

import java.util.List;

final class FetchAndResolveFunction implements Function2<List<Track3>, Observable<TrackUrlResult>> {

    private final TrackUrlResolver resolver;
    private final Track3 track;

    @SuppressWarnings("Convert2MethodRef")
    @Override
    public Observable<TrackUrlResult> apply(final List<Track3> tracks) {
        return resolver.trackRepository.<List<OwnedEntityWithUrl>>execute(
                new CollectionSignatureQuery(resolver.trackRepository, tracks)
        ).map(links -> resolver.storeResolvedUrls(tracks, track, links));
    }

    FetchAndResolveFunction(TrackUrlResolver resolver, Track3 track) {
        this.resolver = resolver;
        this.track = track;
    }
}
