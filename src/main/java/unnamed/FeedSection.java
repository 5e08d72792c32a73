/*
 * Models one section of a feed whose integer type selects the payload it carries: an artist, a
 * last release, tracks, albums, groups, similar artists or compilations. getFeedType turns the raw
 * type into the FeedType enum. validate uses that enum to require the matching payload, then
 * cleans every optional field. Invalid optional fields are reset to null, kept nested models and
 * lists are validated in turn, and the track and album getters turn null into an empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import ru.touchin.templates.ApiModel;

public final class FeedSection extends BaseModel {

    // region declaration
    public enum FeedType {
        /**
         * UNKNOWN carries id -1, the same value getFeedType substitutes for a missing type, so
         * fromId(-1) finds it in the loop without logging.
         */
        UNKNOWN(-1),
        ARTIST(0),
        LAST_RELEASE(1),
        POPULAR_TRACKS(2),
        ALBUMS(3),
        GROUPS(4),
        SINGLES(5),
        SIMILAR_ARTISTS(6),
        COMPILATIONS(7),
        OTHER_ALBUMS(8);

        private final int id;

        /**
         * Linear scan over all constants. An id with no match, such as 9, is logged and mapped to
         * UNKNOWN instead of throwing.
         */
        public static FeedType fromId(final int id) {
            for (FeedType feedType : FeedType.values()) {
                if (feedType.id == id) {
                    return feedType;
                }
            }
            Logger.d("Unknown feed type %s", id);
            return UNKNOWN;
        }

        FeedType(final int id) {
            this.id = id;
        }
    }

    @JsonField(value = "type")
    private Integer type;

    @JsonField(value = "title")
    public String title;

    @JsonField(value = "action_title")
    private String actionTitle;

    @JsonField(value = "artist")
    public Artist artist;

    @JsonField(value = "tracks")
    private List<Track> tracks;

    @JsonField(value = "albums")
    private List<Album> albums;

    @JsonField(value = "last_release")
    public Album lastRelease;
    
    @JsonField(value = "referenced_artists")
    public List<Artist> similarArtists;

    @JsonField(value = "groups")
    public List<User> groups;

    @JsonField(value = "compilations")
    public List<Playlist> compilations;
    // endregion

    public final FeedType getFeedType() {
        return FeedType.fromId(type != null ? type : -1);
    }

    public final List<Track> getTracks() {
        return tracks != null ? tracks : Collections.<Track>emptyList();
    }

    public final List<Album> getAlbums() {
        return albums != null ? albums : Collections.<Album>emptyList();
    }

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        // The type itself is required, and its feed type then decides which payload must be
        // present; for example, type 2 maps to POPULAR_TRACKS and requires tracks.
        checkRequired(type);
        final FeedType feedType = getFeedType();
        switch (feedType) {
            case ARTIST:
                checkRequired(artist);
                break;
            case LAST_RELEASE:
                checkRequired(lastRelease);
                break;
            case POPULAR_TRACKS:
            case SINGLES:
                checkRequired(tracks);
                break;
            case ALBUMS:
            case OTHER_ALBUMS:
                checkRequired(albums);
                break;
            case GROUPS:
                checkRequired(groups);
                break;
            case SIMILAR_ARTISTS:
                checkRequired(similarArtists);
                break;
            case COMPILATIONS:
                checkRequired(compilations);
                break;
            // UNKNOWN and any other unlisted type require no payload, so a section with an
            // unrecognized type still passes this step.
            default:
                break;
        }
        if (isInvalid(title)) {
            title = null;
        }
        if (isInvalid(actionTitle)) {
            actionTitle = null;
        }
        // Nested models are validated only when kept, so a payload that passed its required check
        // above is also checked field by field here.
        if (isInvalid(artist)) {
            artist = null;
        } else {
            artist.validate();
        }
        if (isInvalid(lastRelease)) {
            lastRelease = null;
        } else {
            lastRelease.validate();
        }
        if (isInvalid(tracks)) {
            tracks = null;
        } else {
            validateElements(tracks, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (isInvalid(albums)) {
            albums = null;
        } else {
            validateElements(albums, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (isInvalid(groups)) {
            groups = null;
        } else {
            validateElements(groups, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (isInvalid(similarArtists)) {
            similarArtists = null;
        } else {
            validateElements(similarArtists, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (isInvalid(compilations)) {
            compilations = null;
        } else {
            validateElements(compilations, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
    }
}
