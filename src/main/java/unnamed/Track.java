/*
 * Models one audio track with its ids, titles, album, artwork, duration, flags and artist lists.
 * It is filled by the generic JSON mapping through the JsonKey fields, by the constructor that
 * takes every field, or by streaming a JsonReader. validate checks required fields, sets seqNumber
 * to -1 when absent, turns other absent optional values into null and recomputes the duration
 * string from duration. The getters serve the implemented interfaces, each under its own names.
 * The analytics fields are set separately by setAnalytics and take no part in equality.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.touchin.templates.ApiModel;

public class Track extends BaseModel implements ArtistsSource, TrackContainer, TrackInfo, HasImageObject {

    @JsonKey(name = "id")
    public String trackId;
    @JsonKey(name = "state")
    public int state;
    @JsonKey(name = "title")
    public String title;
    @JsonKey(name = "subtitle")
    public String subtitle;
    @JsonKey(name = "artist_title")
    public String artistTitle;
    @JsonKey(name = "audio_id")
    public long audioId;
    @JsonKey(name = "owner_id")
    public long ownerId;
    @JsonKey(name = "album_name")
    public String albumName;
    @JsonKey(name = "albumid")
    public String albumId;
    @JsonKey(name = "img")
    public String image;
    @JsonKey(name = "length")
    public int duration;
    /**
     * Nullable, so a missing or non-numeric offset stays null rather than becoming 0.
     */
    @JsonKey(name = "offset")
    private Integer offset;
    @JsonKey(name = "cached")
    public boolean availableInFavorites;
    @JsonKey(name = "favorite_id")
    public String favoriteId;
    @JsonKey(name = "my")
    public Boolean addedToMyMusic;
    /**
     * Text form of duration. The full constructor and validate set it through
     * FormatUtils.formatDuration, and it stays null after the JsonReader constructor until
     * validate runs.
     */
    @JsonKey(name = "extra_duration_string")
    public String durationString;
    @JsonKey(name = "lyrics_id")
    public Integer lyricsId;
    @JsonKey(name = "uma_release_id")
    public Integer umaReleaseId;
    @JsonKey(name = "seq_no")
    public Integer seqNumber;
    @JsonKey(name = "album_part_number")
    public Integer albumPartNumber;
    @JsonKey(name = "track_num")
    public Integer trackNum;
    @JsonKey(name = "focused")
    private Boolean focused;
    @JsonKey(name = "explicit")
    private Boolean explicit;
    @JsonKey(name = "featured_artists")
    private List<Artist> featuredArtists;
    @JsonKey(name = "main_artists")
    private List<Artist> mainArtists;

    /**
     * Analytics context, set together by setAnalytics. These fields are not read from JSON and are
     * not used in equals, hashCode or toString.
     */
    public User analyticsProfile;
    public BlockType flurryBlock;

    /**
     * Runtime flag with no JsonKey. It is also left out of equality.
     */
    public boolean deletedInRuntime;

    public Track() {
        super();
    }

    /**
     * Stores every argument as given and derives durationString from duration, so the display
     * string is set without calling validate.
     */
    public Track(final String trackId,
                 final int state,
                 final String title,
                 final String subtitle,
                 final String artistTitle,
                 final long audioId,
                 final long ownerId,
                 final String albumName,
                 final String albumId,
                 final String image,
                 final int duration,
                 final Integer offset,
                 final boolean availableInFavorites,
                 final String favoriteId,
                 final Boolean addedToMyMusic,
                 final Integer lyricsId,
                 final Integer umaReleaseId,
                 final Integer seqNumber,
                 final List<Artist> featuredArtists,
                 final List<Artist> mainArtists,
                 final Boolean explicit,
                 final Boolean focused,
                 final Integer trackNum,
                 final Integer albumPartNumber) {
        super();
        this.trackId = trackId;
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.artistTitle = artistTitle;
        this.audioId = audioId;
        this.ownerId = ownerId;
        this.albumName = albumName;
        this.albumId = albumId;
        this.image = image;
        this.duration = duration;
        this.offset = offset;
        this.availableInFavorites = availableInFavorites;
        this.favoriteId = favoriteId;
        this.addedToMyMusic = addedToMyMusic;
        this.lyricsId = lyricsId;
        this.umaReleaseId = umaReleaseId;
        this.seqNumber = seqNumber;
        this.featuredArtists = featuredArtists;
        this.mainArtists = mainArtists;
        this.explicit = explicit;
        this.focused = focused;
        this.trackNum = trackNum;
        this.albumPartNumber = albumPartNumber;
        this.durationString = FormatUtils.formatDuration(duration);
    }

    /**
     * Reads one JSON object: each known key goes into its field, and unknown keys are skipped so
     * extra server fields do not stop parsing. Required values (id, state, title, artist_title,
     * audio_id, owner_id, cached) are read directly. They throw IllegalStateException if the token
     * cannot be read as that type, JSON null included.
     */
    public Track(final JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "id":
                    trackId = reader.nextString();
                    break;
                case "state":
                    state = reader.nextInt();
                    break;
                case "title":
                    title = reader.nextString();
                    break;
                case "subtitle":
                    // Optional fields peek first. A string is stored, while null or any other
                    // token is skipped and leaves the field null; for example, "subtitle": null
                    // gives subtitle null.
                    if (reader.peek() == JsonToken.STRING) {
                        subtitle = reader.nextString();
                    } else {
                        subtitle = null;
                        reader.skipValue();
                    }
                    break;
                case "artist_title":
                    artistTitle = reader.nextString();
                    break;
                case "audio_id":
                    audioId = reader.nextLong();
                    break;
                case "owner_id":
                    ownerId = reader.nextLong();
                    break;
                case "album_name":
                    if (reader.peek() == JsonToken.STRING) {
                        albumName = reader.nextString();
                    } else {
                        albumName = null;
                        reader.skipValue();
                    }
                    break;
                case "albumid":
                    if (reader.peek() == JsonToken.STRING) {
                        albumId = reader.nextString();
                    } else {
                        albumId = null;
                        reader.skipValue();
                    }
                    break;
                case "img":
                    if (reader.peek() == JsonToken.STRING) {
                        image = reader.nextString();
                    } else {
                        image = null;
                        reader.skipValue();
                    }
                    break;
                case "length":
                    // A non-numeric length falls back to 0 because duration is a primitive int.
                    if (reader.peek() == JsonToken.NUMBER) {
                        duration = reader.nextInt();
                    } else {
                        duration = 0;
                        reader.skipValue();
                    }
                    break;
                case "offset":
                    if (reader.peek() == JsonToken.NUMBER) {
                        offset = reader.nextInt();
                    } else {
                        offset = null;
                        reader.skipValue();
                    }
                    break;
                case "cached":
                    availableInFavorites = reader.nextBoolean();
                    break;
                case "favorite_id":
                    if (reader.peek() == JsonToken.STRING) {
                        favoriteId = reader.nextString();
                    } else {
                        favoriteId = null;
                        reader.skipValue();
                    }
                    break;
                case "my":
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        // Stored as a Boolean, so a non-boolean value gives null, which
                        // isAddedToMyMusic reads as false.
                        addedToMyMusic = reader.nextBoolean();
                    } else {
                        addedToMyMusic = null;
                        reader.skipValue();
                    }
                    break;
                case "lyrics_id":
                    if (reader.peek() == JsonToken.NUMBER) {
                        lyricsId = reader.nextInt();
                    } else {
                        lyricsId = null;
                        reader.skipValue();
                    }
                    break;
                case "uma_release_id":
                    if (reader.peek() == JsonToken.NUMBER) {
                        umaReleaseId = reader.nextInt();
                    } else {
                        umaReleaseId = null;
                        reader.skipValue();
                    }
                    break;
                case "seq_no":
                    if (reader.peek() == JsonToken.NUMBER) {
                        seqNumber = reader.nextInt();
                    } else {
                        seqNumber = null;
                        reader.skipValue();
                    }
                    break;
                case "explicit":
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        explicit = reader.nextBoolean();
                    } else {
                        // Unlike the other optional values, a non-boolean explicit or focused
                        // becomes false rather than null. isExplicit and isFocused return false in
                        // both cases.
                        explicit = false;
                        reader.skipValue();
                    }
                    break;
                case "focused":
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        focused = reader.nextBoolean();
                    } else {
                        focused = false;
                        reader.skipValue();
                    }
                    break;
                case "track_num":
                    if (reader.peek() == JsonToken.NUMBER) {
                        trackNum = reader.nextInt();
                    } else {
                        trackNum = null;
                        reader.skipValue();
                    }
                    break;
                case "album_part_number":
                    if (reader.peek() == JsonToken.NUMBER) {
                        albumPartNumber = reader.nextInt();
                    } else {
                        albumPartNumber = null;
                        reader.skipValue();
                    }
                    break;
                case "featured_artists":
                    // parseArtists returns null for a value that is not an array, so a JSON null
                    // leaves the list null, and getArtists then reports it as empty.
                    featuredArtists = parseArtists(reader);
                    break;
                case "main_artists":
                    mainArtists = parseArtists(reader);
                    break;
                default:
                    // Skips the whole value, including nested objects and arrays, so the reader is
                    // positioned at the next name.
                    reader.skipValue();
            }
        }
        // Consumes the closing brace so that a caller reading an enclosing array can move on to
        // the next element.
        reader.endObject();
    }

    @Override
    public final String getId() {
        return trackId;
    }

    @Override
    public final String getArtistTitle() {
        return artistTitle;
    }

    @Override
    public final List<Artist> getArtists() {
        // Returns featuredArtists and never null: a missing list becomes an immutable empty list.
        if (featuredArtists != null) {
            return featuredArtists;
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public final List<Artist> getRelatedArtists() {
        // Returns mainArtists with the same empty-list fallback as getArtists.
        if (mainArtists != null) {
            return mainArtists;
        } else {
            return Collections.emptyList();
        }
    }

    public final boolean isExplicit() {
        // Null counts as false, so an absent flag reads as not explicit.
        return Boolean.TRUE.equals(explicit);
    }

    public final boolean isFocused() {
        return Boolean.TRUE.equals(focused);
    }

    public final boolean hasState() {
        // Zero is the only value reported as having no state. Each isInStateN check below tests
        // one exact value.
        return state != 0;
    }

    public final boolean isInState2() {
        return state == 2;
    }

    public final boolean isInState3() {
        return state == 3;
    }

    public final boolean isInState4() {
        return state == 4;
    }

    public final boolean isInState5() {
        return state == 5;
    }

    public final boolean isInState6() {
        return state == 6;
    }

    public final boolean isInState7() {
        return state == 7;
    }

    public final boolean isAddedToMyMusic() {
        // Null counts as not added.
        return addedToMyMusic != null && addedToMyMusic;
    }

    /**
     * Sets both analytics fields in one call. Neither argument is checked.
     */
    public final void setAnalytics(final BlockType block, final User profile) {
        flurryBlock = block;
        analyticsProfile = profile;
    }

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        validateNotNull(trackId);
        validateNotNull(title);
        validateNotNull(artistTitle);
        validateNotNull(ownerId);
        validateMissingOrNotNull(albumName);
        validateMissingOrNotNull(albumId);
        validateMissingOrNotNull(image);
        validateMissingOrNotNull(favoriteId);
        validateMissingOrNotNull(umaReleaseId);
        // A missing seqNumber becomes -1 rather than null, so readers always get a number after
        // validate.
        if (isMissing(seqNumber)) {
            seqNumber = -1;
        }
        if (isMissing(addedToMyMusic)) {
            addedToMyMusic = null;
        }
        if (isMissing(focused)) {
            focused = null;
        }
        if (isMissing(explicit)) {
            explicit = null;
        }
        if (isMissing(albumName)) {
            albumName = null;
        }
        if (isMissing(albumId)) {
            albumId = null;
        }
        if (isMissing(image)) {
            image = null;
        }
        if (isMissing(offset)) {
            offset = null;
        }
        if (isMissing(favoriteId)) {
            favoriteId = null;
        }
        // Recomputed on every validate so that durationString matches duration after parsing
        // through the generic mapping.
        this.durationString = FormatUtils.formatDuration(duration);
        if (isMissing(albumPartNumber)) {
            albumPartNumber = null;
        }
        // Artist lists that are present are passed to the base-class helper with
        // EXCEPTION_IF_ANY_INVALID. Missing ones become null and read as empty through the
        // getters.
        if (isMissing(featuredArtists)) {
            featuredArtists = null;
        } else {
            a(featuredArtists, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (isMissing(mainArtists)) {
            mainArtists = null;
        } else {
            a(mainArtists, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (isMissing(subtitle)) {
            subtitle = null;
        }
    }

    /**
     * Uses instanceof, so a subclass instance can equal a Track. subtitle, offset, trackNum, the
     * analytics fields and deletedInRuntime are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Track)) {
            return false;
        }

        final Track track = (Track) o;

        return state == track.state
                && audioId == track.audioId
                && ownerId == track.ownerId
                && duration == track.duration
                && availableInFavorites == track.availableInFavorites
                && ObjectUtils.equals(trackId, track.trackId)
                && ObjectUtils.equals(title, track.title)
                && ObjectUtils.equals(artistTitle, track.artistTitle)
                && ObjectUtils.equals(albumName, track.albumName)
                && ObjectUtils.equals(albumId, track.albumId)
                && ObjectUtils.equals(image, track.image)
                && ObjectUtils.equals(favoriteId, track.favoriteId)
                && ObjectUtils.equals(addedToMyMusic, track.addedToMyMusic)
                && ObjectUtils.equals(durationString, track.durationString)
                && ObjectUtils.equals(lyricsId, track.lyricsId)
                && ObjectUtils.equals(umaReleaseId, track.umaReleaseId)
                && ObjectUtils.equals(seqNumber, track.seqNumber)
                && ObjectUtils.equals(albumPartNumber, track.albumPartNumber)
                && ObjectUtils.isCollectionsEquals(featuredArtists, track.featuredArtists)
                && ObjectUtils.isCollectionsEquals(mainArtists, track.mainArtists)
                && ObjectUtils.equals(focused, track.focused)
                && ObjectUtils.equals(explicit, track.explicit);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the 22 fields that equals compares, boxing the primitives into the Object
        // array.
        return Arrays.hashCode(new Object[]{trackId, state, title, artistTitle, audioId, ownerId,
                albumName, albumId, image, duration, availableInFavorites, favoriteId, addedToMyMusic,
                durationString, lyricsId, umaReleaseId, seqNumber, albumPartNumber, featuredArtists, mainArtists, explicit, focused});
    }

    /**
     * @return string representation of main fields
     */
    @Override
    public String toString() {
        // Null fields print as "null"; for example, title Song, artist Band and no favoriteId give
        // "Song - Band [null]".
        return title + " - " + artistTitle + " [" + favoriteId + ']';
    }

    @Override
    public final String getTrackTitle() {
        return title;
    }

    @Override
    public final String getArtistName() {
        return artistTitle;
    }

    @Override
    public final String getAlbumName() {
        return albumName;
    }

    @Override
    public final String getDisplayTitle() {
        return FormatUtils.artistAndAlbum(this);
    }

    @Override
    public final List<ImageObject> getThumbs() {
        return null;
    }

    @Override
    public final Track getTrack() {
        // Lets a Track be used wherever a container of one track is expected by returning itself.
        return this;
    }

    @Override
    public final int getDuration() {
        return duration;
    }

    @Override
    public final ImageObject getImageObject() {
        // Wraps the image URL when there is one. With no image it returns null rather than an
        // empty object, and isValid reports false.
        if (image != null) {
            return ImageObject.ofResizable(image);
        } else {
            return null;
        }
    }

    @Override
    public final boolean isValid() {
        return image != null;
    }

    /**
     * Reads an array of artists, each parsed by the Artist JsonReader constructor, which must
     * consume exactly one element. A value that is not an array, null included, is skipped and
     * gives null. An empty array gives an empty list.
     */
    private static List<Artist> parseArtists(final JsonReader reader) throws IOException {
        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
            reader.skipValue();
            return null;
        }
        reader.beginArray();
        final List<Artist> result = new ArrayList<>();
        while (reader.hasNext()) {
            result.add(new Artist(reader));
        }
        reader.endArray();
        return result;
    }

}
