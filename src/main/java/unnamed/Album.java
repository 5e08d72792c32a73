/*
 * Models an album record read from JSON-annotated fields and checks it in validate. id, title,
 * artist, genres and tracks are required, while each optional field that isInvalid flags is reset
 * to null (or single to false) instead of failing the album. Boolean flags are stored as nullable
 * wrappers, and their accessors read null as false; counts fall back to 0 and artist lists to an
 * empty list. Image access and isValid both hinge on image being a network URL, and identity rests
 * on id alone.
 */
package unnamed;

import android.webkit.URLUtil;

import java.util.Collections;
import java.util.List;

import ru.touchin.templates.ApiModel;

public class Album extends BaseModel implements ArtistsSource, HasImageObject {

    @JsonField(value = "id")
    public String id;
    @JsonField(value = "title")
    public String title;
    @JsonField(value = "subtitle")
    public String subtitle;
    @JsonField(value = "album_release_year")
    public Integer releaseYear;
    @JsonField(value = "img")
    public String image;
    @JsonField(value = "artist")
    public String artist;
    @JsonField(value = "genres")
    public List<String> genres;
    @JsonField(value = "track_count")
    private Integer trackCount;
    @JsonField(value = "multiple_artists")
    public boolean multipleArtist;
    @JsonField(value = "tracks")
    public List<Track> tracks;
    @JsonField(value = "html")
    public String description;
    @JsonField(value = "is_single")
    public Boolean single;
    @JsonField(value = "album_parts")
    public Integer albumParts;
    @JsonField(value = "explicit")
    private Boolean explicit;
    @JsonField(value = "broken_ok")
    private Boolean brokenOk;
    @JsonField(value = "broken_vk")
    private Boolean brokenVk;
    @JsonField(value = "featured_artists")
    private List<Artist> featuredArtists;
    @JsonField(value = "main_artists")
    private List<Artist> mainArtists;
    @JsonField(value = "followed")
    private Boolean followed;
    @JsonField(value = "vk_deep_link")
    public String deeplinkVk;
    @JsonField(value = "ok_deep_link")
    public String deeplinkOk;
    @JsonField(value = "contractor_name")
    public String contractorName;
    @JsonField(value = "released")
    private Boolean released;
    @JsonField(value = "compilation")
    private Boolean compilation;

    // region constructor
    public Album() {
        super();
    }

    /**
     * Builds an album in code rather than from JSON. tracks starts as an empty immutable list and
     * single as false. compilation is not a parameter and stays null, so isCompilation returns
     * false for every album made here.
     */
    public Album(final String id, final String title, final String subtitle, final Integer releaseYear, final String image, final String artist,
                 final List<String> genres, final Integer trackCount, final boolean multipleArtist, final String description,
                 final Integer albumParts, final Boolean explicit, final Boolean brokenOk, final Boolean brokenVk,
                 final List<Artist> featuredArtists, final List<Artist> mainArtists, final Boolean followed, final String deeplinkVk,
                 final String deeplinkOk, final Boolean released, final String contractorName) {
        super();
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.releaseYear = releaseYear;
        this.image = image;
        this.artist = artist;
        this.genres = genres;
        this.trackCount = trackCount;
        this.multipleArtist = multipleArtist;
        this.tracks = Collections.emptyList();
        this.description = description;
        this.single = false;
        this.albumParts = albumParts;
        this.explicit = explicit;
        this.brokenOk = brokenOk;
        this.brokenVk = brokenVk;
        this.featuredArtists = featuredArtists;
        this.mainArtists = mainArtists;
        this.followed = followed;
        this.deeplinkVk = deeplinkVk;
        this.deeplinkOk = deeplinkOk;
        this.contractorName = contractorName;
        this.released = released;
    }
    // endregion

    public final int getTrackCount() {
        // A count that was absent or was dropped by validate reads as 0, so callers never unbox
        // null.
        return trackCount != null ? trackCount : 0;
    }

    public final boolean isExplicit() {
        // Comparing against Boolean.TRUE makes a null flag read as false instead of throwing on
        // unboxing; isFollowed and isCompilation use the same rule.
        return Boolean.TRUE.equals(explicit);
    }

    @Override
    public final String getArtistTitle() {
        return artist;
    }

    @Override
    public final List<Artist> getArtists() {
        // Returns the featured_artists list, or an empty list when it was absent or cleared by
        // validate; getRelatedArtists does the same for main_artists.
        return featuredArtists != null ? featuredArtists : Collections.<Artist>emptyList();
    }

    @Override
    public final List<Artist> getRelatedArtists() {
        return mainArtists != null ? mainArtists : Collections.<Artist>emptyList();
    }

    @Override
    public final List<ImageObject> getThumbs() {
        // Albums supply no thumbnail list: callers get null, not an empty list, and must check for
        // it.
        return null;
    }

    public final boolean isFollowed() {
        return Boolean.TRUE.equals(followed);
    }

    public final void setFollowed(final boolean followed) {
        this.followed = followed;
    }

    public final boolean isCompilation() {
        return Boolean.TRUE.equals(compilation);
    }

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        checkRequired(id);
        checkRequired(title);
        if (isInvalid(releaseYear)) {
            releaseYear = null;
        }
        if (isInvalid(image)) {
            image = null;
        }
        checkRequired(artist);
        checkRequired(genres);
        if (isInvalid(trackCount)) {
            trackCount = null;
        }
        checkRequired(tracks);
        // Runs after checkRequired(tracks), so element validation works on a list that has already
        // passed the required check.
        validateElements(tracks, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        if (isInvalid(description)) {
            description = null;
        }
        if (isInvalid(single)) {
            // Unlike the other optional fields, an invalid single flag falls back to false rather
            // than null, matching the constructor's default.
            single = false;
        }
        if (isInvalid(albumParts)) {
            albumParts = null;
        }
        if (isInvalid(explicit)) {
            explicit = null;
        }
        // An invalid artist list is dropped whole, and only a kept list has its elements
        // validated. getArtists therefore later sees either null (read as empty) or a list that
        // went through validateElements.
        if (isInvalid(featuredArtists)) {
            featuredArtists = null;
        } else {
            validateElements(featuredArtists, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (isInvalid(mainArtists)) {
            mainArtists = null;
        } else {
            validateElements(mainArtists, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (isInvalid(followed)) {
            followed = null;
        }
        if (isInvalid(compilation)) {
            compilation = null;
        }
        if (isInvalid(subtitle)) {
            subtitle = null;
        }
        if (isInvalid(deeplinkVk)) {
            deeplinkVk = null;
        }
        if (isInvalid(deeplinkOk)) {
            deeplinkOk = null;
        }
        if (isInvalid(brokenVk)) {
            brokenVk = null;
        }
        if (isInvalid(released)) {
            released = null;
        }
        if (isInvalid(brokenOk)) {
            brokenOk = null;
        }
        if (isInvalid(contractorName)) {
            contractorName = null;
        }
    }

    @Override
    public final ImageObject getImageObject() {
        // URLUtil.isNetworkUrl accepts only http and https URLs. A null, empty or local-path image
        // therefore yields null here and makes isValid false.
        if (URLUtil.isNetworkUrl(image)) {
            return ImageObject.ofResizable(image);
        } else {
            return null;
        }
    }

    @Override
    public final boolean isValid() {
        return URLUtil.isNetworkUrl(image);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Album)) {
            return false;
        }

        final Album album = (Album) o;

        // Equality and hashCode both use only id, so two albums with the same id but different
        // titles or tracks count as equal, for example in a set.
        return id.equals(album.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public final boolean isBrokenVk() {
        // Null-safe unboxing: a missing broken_vk value means not broken, and isReleased and
        // isBrokenOk follow the same rule.
        return brokenVk != null && brokenVk;
    }

    public final boolean isReleased() {
        return released != null && released;
    }

    public final boolean isBrokenOk() {
        return brokenOk != null && brokenOk;
    }
}
