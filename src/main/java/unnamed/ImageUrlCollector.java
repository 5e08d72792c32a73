/*
 * Maps a list of saved tracks to the set of their image URLs. Tracks without an image are skipped,
 * and duplicate URLs become one entry. The mapper holds no state, so the single INSTANCE is
 * shared.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ImageUrlCollector implements Function2 {
    public static final Function2 INSTANCE = new ImageUrlCollector();

    @Override
    public final Object apply(Object o) {
        List libraryTracks = (List) o;
        Set trackUrls = new CompactSet<>(libraryTracks.size());
        for (SavedTrack track : (List<SavedTrack>) libraryTracks) {
            String trackUrl = track.getTrack().image;
            if (trackUrl != null) {
                trackUrls.add(trackUrl);
            }
        }
        return trackUrls;
    }

    private ImageUrlCollector() {
    }
}
