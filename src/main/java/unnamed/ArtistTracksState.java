/*
 * Holds an artist screen's id, title and loaded tracks.
 */
package unnamed;

import java.util.List;

public final class ArtistTracksState extends ScreenArgs {
    /**
     * Starts null, which the screen reads as nothing loaded and answers by fetching.
     */
    final ValueHolder<List<Track>> results = new ValueHolder<>(null);
    final String artistId;
    final String title;

    public ArtistTracksState(String artistId, String title) {
        this.artistId = artistId;
        this.title = title;
    }
}
