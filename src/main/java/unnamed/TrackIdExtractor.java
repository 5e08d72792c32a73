/*
 * Stateless mapper from a track container to its id that passes null through as null; it is shared
 * via INSTANCE.
 */
package unnamed;

final class TrackIdExtractor implements Function2<TrackContainer, String> {

    static final Function2<TrackContainer, String> INSTANCE = new TrackIdExtractor();

    @Override
    public String apply(TrackContainer track) {
        return track != null ? track.getId() : null;
    }

    private TrackIdExtractor() {
    }
}
