package unnamed;

import java.util.List;

/**
 * Adds the ids of the tracks not saved yet to the saved music; the input must be a List.
 */
final class SaveNewTracksMapper implements lyx {
    private final FeedPostHolder host;

    SaveNewTracksMapper(FeedPostHolder host) {
        this.host = host;
    }

    @Override
    public Object bJ(Object o) {
        return host.activity.getComponent().
                playlistManager.
                checkAllSaved((List) o);
    }
}
