package unnamed;

import java.util.List;

/**
 * Common view of anything that has a title, artists and related artists.
 */
public interface ArtistsSource {

    String getTitle();

    List<Artist> getArtists();

    List<Artist> getRelatedArtists();

}
