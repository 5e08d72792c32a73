/*
 * Concrete field holder that mixes album fields with per-track fields such as audio id, duration,
 * counts and positions. The Integer fields umaReleaseId and lyricsId may be null; the long and
 * boolean fields default to 0 and false.
 */
package unnamed;

import java.util.List;

public class AlbumDetailsBase {
    String artistTitle;
    String albumId;
    String albumName;
    String id;
    String title;
    String subtitle;
    String image;
    long audioId;
    long releaseTime;
    Integer umaReleaseId;
    Integer lyricsId;
    boolean isExplicit;
    boolean isAvailable;
    boolean availableInFavorites;
    String favoriteId;
    List<ArtistEntity> mainArtists;
    List<ArtistEntity> featuredArtists;
    long ownerId;
    long playCount;
    long addedAt;
    long duration;
    boolean explicit;
    long likesCount;
    long state;
    boolean addedToMyMusic;
    long seqNumber;
    boolean focused;
    long trackNum;
    long albumPartNumber;
}
