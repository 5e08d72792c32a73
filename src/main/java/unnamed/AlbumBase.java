/*
 * Plain field holder for an album record: texts and image, timestamps, flags, two deeplink strings
 * and lists of main and featured artists. It has no methods, so nothing here checks or fills these
 * fields.
 */
package unnamed;

import java.util.List;

public abstract class AlbumBase {
    String id;
    String title;
    String artist;
    String subtitle;
    String description;
    String image;
    long addedAt;
    boolean explicit;
    boolean hidden;
    /**
     * Boxed, so it can be null, unlike the primitive fields, which default to 0 or false.
     */
    Integer releaseYear;
    boolean hasLyrics;
    boolean released;
    boolean multipleArtist;
    long releasedAt;

    boolean followed;
    String deeplinkOk;
    String deeplinkVk;

    List<ArtistEntity> mainArtists;
    List<ArtistEntity> featuredArtists;
    StringList type;

    String contractorName;
}
