package unnamed;

import java.util.List;

/**
 * Common view of anything that has an artist title, artists and related artists.
 */
public interface ArtistsSource {

    String getArtistTitle();

    List<Artist> getArtists();

    List<Artist> getRelatedArtists();

}
