/*
 * Models one feed block read from JSON through the JsonKey-annotated fields, where the numeric
 * action selects a FeedType that decides which fields the block must carry. validate checks id and
 * action, resolves the type, and stops early for unknown types. For other types it checks title
 * and the type-specific fields, then passes every optional field through a shared step that either
 * clears it to null or validates its contents. Code that reads the block afterwards can therefore
 * test list fields against null, as hasContent does, to decide whether a list-based block has
 * anything to show. equals and hashCode cover the same set of fields and leave out only
 * originalFeedType.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.touchin.templates.ApiModel;

@SuppressWarnings({"PublicField", "FinalClass", "CollectionWithoutInitialCapacity"})
public final class Feed extends BaseModel {

    // Maps each feed action number to a named type. The ids do not follow declaration order, and
    // two of them, UNKNOWN at -1 and EXPANDED_FEED at -2, are negative, so an id cannot be derived
    // from ordinal().
    public enum FeedType {

        /** Unknown feed type */
        UNKNOWN(-1),
        /** Feed type when user liked something */
        LIKE(1),
        /** Feed type when user posted something */
        POST(2),
        /** Feed type when user reposted something */
        REPOST(3),
        /** Advertisement feed type */
        AD(4),
        POPULAR(9),
        RECOMMENDATION(5),
        PROMO(11),
        NEW_ALBUMS(12),
        COMPILATIONS(13),
        PROMOTION(14),
        USER_ADDS_PLAYLISTS(15),
        GENRES(16),
        POPULAR_ALBUMS(17),
        ARTISTS(18),
        /**
         * EXPANDED_FEED has no case in the switch in validate or in hasContent. It gets only the
         * title check and the shared clearing step, and hasContent reports true for it.
         */
        EXPANDED_FEED(-2),
        ;

        /**
         * This is the wire value compared against Feed.action. Every constant has a distinct id,
         * so fromId finds at most one match.
         */
        public final int id;

        FeedType(final int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * Scans values() in order and returns the constant whose id equals the argument; for
         * example, 9 resolves to POPULAR. An id that is not listed, such as 7, is logged and
         * mapped to UNKNOWN instead of raising an error.
         */
        public static FeedType fromId(final int id) {
            for (final FeedType feedType : FeedType.values()) {
                if (feedType.getId() == id) {
                    return feedType;
                }
            }
            Logger.d("Unknown feed type %s", id);
            return UNKNOWN;
        }

    }

    /**
     * Id of block.
     */
    @JsonKey(name = "id")
    public String id;
    /**
     * Action type, see {@link FeedType} constants.
     */
    @JsonKey(name = "action")
    public Integer action;
    /**
     * Block is pinned.
     */
    @JsonKey(name = "pinned")
    public boolean pinned;
    /**
     * Block can be bookmarked.
     */
    @JsonKey(name = "can_be_bookmarked")
    public boolean bookmarkable;
    /**
     * Block is bookmarked.
     */
    @JsonKey(name = "bookmarked")
    public boolean bookmarked;
    /**
     * Block type.
     */
    @JsonKey(name = "block_type")
    public Integer blockType;
    /**
     * Action title for this block.
     */
    @JsonKey(name = "action_title")
    public String actionTitle;
    /**
     * Title of block.
     */
    @JsonKey(name = "title")
    public String title;
    /**
     * Text of message.
     */
    @JsonKey(name = "text")
    public String text;
    /**
     * Original author text of repost.
     */
    @JsonKey(name = "original_text")
    public String originalText;
    /**
     * Original timestamp of repost.
     */
    @JsonKey(name = "original_timestamp")
    public Long originalTimestamp;
    /**
     * Timestamp.
     */
    @JsonKey(name = "timestamp")
    public long timestamp;
    /**
     * Recommendation block title.
     */
    @JsonKey(name = "recommendation_title")
    public String recommendationBottomTitle;
    /**
     * Recommendation block subtitle.
     */
    @JsonKey(name = "recommendation_text")
    public String recommendationBottomText;
    /**
     * Tracks of block.
     */
    @JsonKey(name = "tracks")
    public List<Track> tracks;

    /**
     * Photos of feed.
     */
    @JsonKey(name = "photos")
    private List<Photo> photos;

    /**
     * Actor of feed item.
     */
    @JsonKey(name = "actor")
    public User actor;
    /**
     * Original actor of repost feed item.
     */
    @JsonKey(name = "original_actor")
    public User originalActor;

    // These are the offers of a PROMO block. validate checks them with cZ for PROMO, and
    // hasContent needs the list to be non-null and non-empty.
    @JsonKey(name = "offers")
    public List<PromoFull> promos;

    @JsonKey(name = "playlists")
    public List<Playlist> playlists;

    // For PROMOTION, validate needs at least one of playlist, album or specialProject for which cY
    // is false.
    @JsonKey(name = "playlist")
    public Playlist playlist;

    @JsonKey(name = "album")
    public Album album;

    // For PROMOTION this is checked with cZ. For every known type it is cleared to null when cY
    // holds.
    @JsonKey(name = "background_color")
    public String backgroundColor;

    @JsonKey(name = "special_button_text")
    public String specialButtonText;

    @JsonKey(name = "special_description")
    public String specialDescription;

    @JsonKey(name = "special")
    public PromoFull specialProject;

    // NEW_ALBUMS checks this list and singles, but hasContent looks only at this list.
    @JsonKey(name = "months")
    public List<AlbumList> albumMonthList;

    // COMPILATIONS checks this list with cZ, and hasContent needs it to be non-empty.
    @JsonKey(name = "months_compilations")
    public List<PlaylistList> playlistMonthList;

    @JsonKey(name = "can_reshare")
    public boolean canReshare;

    @JsonKey(name = "singles")
    public List<Track> singles;

    @JsonKey(name = "albums")
    public List<Album> albums;

    // GENRES checks this list with cZ. Each banner is validated through a with
    // EXCEPTION_IF_ANY_INVALID.
    @JsonKey(name = "genre_positions")
    public List<GradientBanner> genres;

    // ARTISTS checks this list with cZ, and hasContent needs it to be non-empty.
    @JsonKey(name = "artists")
    public List<Artist> artists;

    // This field has no JsonKey and is left out of both equals and hashCode, so its value never
    // affects equality.
    public FeedType originalFeedType;

    // action and originalTimestamp are boxed into their Integer and Long fields, and the promo
    // parameter fills promos. blockType, actionTitle, singles, albums, genres, artists and both
    // month lists are not set here and stay null.
    @SuppressWarnings("MethodWithTooManyParameters")
    public Feed(final String id, final int action, final List<Track> tracks, final long timestamp, final String title,
                final List<Photo> photos, final User actor, final String text, final User originalActor,
                final String originalText, final long originalTimestamp, final boolean bookmarkable, final boolean bookmarked,
                final boolean pinned, final boolean canReshare, final List<Playlist> playlists, final String recommendationBottomTitle,
                final String recommendationBottomText, final List<PromoFull> promo, final Playlist playlist, final Album album,
                final String backgroundColor, final String specialButtonText, final String specialDescription,
                final PromoFull specialProject) {
        this.id = id;
        this.action = action;
        this.title = title;
        this.tracks = tracks;
        this.timestamp = timestamp;
        this.photos = photos;
        this.actor = actor;
        this.text = text;
        this.originalActor = originalActor;
        this.originalText = originalText;
        this.originalTimestamp = originalTimestamp;
        this.bookmarkable = bookmarkable;
        this.bookmarked = bookmarked;
        this.pinned = pinned;
        this.canReshare = canReshare;
        this.playlists = playlists;
        this.recommendationBottomTitle = recommendationBottomTitle;
        this.recommendationBottomText = recommendationBottomText;
        this.promos = promo;
        this.playlist = playlist;
        this.album = album;
        this.backgroundColor = backgroundColor;
        this.specialButtonText = specialButtonText;
        this.specialDescription = specialDescription;
        this.specialProject = specialProject;
    }

    // Leaves every reference field null, the flags false and timestamp zero.
    public Feed() {
    }

    public final List<Track> getTracks() {
        return tracks;
    }

    // Unlike the other getters, this one never returns null. A missing photos list comes back as
    // an immutable empty list, so callers must not add to the result.
    public final List<Photo> getPhotos() {
        return photos != null ? photos : Collections.<Photo>emptyList();
    }

    // action is an Integer that is unboxed for fromId, so calling this while action is null throws
    // NullPointerException. validate checks action with cZ before its first call here.
    public final FeedType getFeedType() {
        return FeedType.fromId(action);
    }

    public final List<PromoFull> getPromos() {
        return promos;
    }

    public final List<Playlist> getPlaylists() {
        return playlists;
    }

    public final Playlist getPlaylist() {
        return playlist;
    }

    public final Album getAlbum() {
        return album;
    }

    public final PromoFull getSpecialProject() {
        return specialProject;
    }

    // Throws ApiModel.ValidationException at the first check that fails. For an UNKNOWN type it
    // returns right after the id and action checks, so title is not checked and none of the
    // clearing or nested validation below runs; such a block stays as parsed.
    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        cZ(id);
        cZ(action);
        final FeedType type = getFeedType();
        if (type == FeedType.UNKNOWN) {
            return;
        }

        // Title is checked for every known type, including AD and EXPANDED_FEED, which have no
        // case of their own below.
        cZ(title);

        switch (type) {
            // REPOST checks only the original actor and timestamp here. actor and timestamp are
            // required only for LIKE and POST.
            case REPOST:
                cZ(originalActor);
                cZ(originalTimestamp);
                break;
            case LIKE:
            case POST:
                cZ(timestamp);
                cZ(actor);
                db(photos);
                break;
            case USER_ADDS_PLAYLISTS:
                cZ(playlists);
                break;
            case RECOMMENDATION:
            case POPULAR:
                cZ(tracks);
                break;
            case POPULAR_ALBUMS:
                cZ(albums);
                break;
            case ARTISTS:
                cZ(artists);
                break;
            case GENRES:
                cZ(genres);
                break;
            case NEW_ALBUMS:
                cZ(albumMonthList);
                cZ(singles);
                break;
            case COMPILATIONS:
                cZ(playlistMonthList);
                break;
            case PROMO:
                cZ(promos);
                break;
            // PROMOTION needs at least one of playlist, album or specialProject for which cY is
            // false, plus backgroundColor. For example, a block with only an album passes, while
            // one with none of the three throws with the message below.
            case PROMOTION: {
                final boolean isPlaylistNotNull = !cY(playlist);
                final boolean isAlbumNotNull = !cY(album);
                final boolean isSpecialProjectNotNull = !cY(specialProject);

                if (!isAlbumNotNull && !isPlaylistNotNull && !isSpecialProjectNotNull) {
                    throw new ApiModel.ValidationException("Neither playlist, nor album, nor special project");
                }

                cZ(backgroundColor);
                break;
            }
        }

        // From here every known type shares one pass. Each optional field is set to null when cY
        // holds for it; otherwise its contents are validated, lists element by element with
        // EXCEPTION_IF_ANY_INVALID and single objects through their own validate. One invalid
        // nested item therefore fails the whole block.
        if (cY(tracks)) {
            tracks = null;
        } else {
            a(tracks, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (cY(artists)) {
            artists = null;
        } else {
            a(artists, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (cY(genres)) {
            genres = null;
        } else {
            a(genres, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (cY(albums)) {
            albums = null;
        } else {
            a(albums, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (cY(photos)) {
            photos = null;
        } else {
            a(photos, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (cY(actor)) {
            actor = null;
        } else {
            actor.validate();
        }
        // Plain strings and boxed numbers get no check of their own in this pass, only clearing to
        // null.
        if (cY(text)) {
            text = null;
        }
        if (cY(originalActor)) {
            originalActor = null;
        } else {
            originalActor.validate();
        }
        if (cY(originalText)) {
            originalText = null;
        }
        if (cY(blockType)) {
            blockType = null;
        }
        if (cY(actionTitle)) {
            actionTitle = null;
        }
        if (cY(originalTimestamp)) {
            originalTimestamp = null;
        }
        if (cY(albumMonthList)) {
            albumMonthList = null;
        } else {
            a(albumMonthList, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (cY(playlistMonthList)) {
            playlistMonthList = null;
        } else {
            a(playlistMonthList, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (cY(promos)) {
            promos = null;
        } else {
            a(promos, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (cY(playlists)) {
            playlists = null;
        } else {
            a(playlists, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (cY(singles)) {
            singles = null;
        } else {
            a(singles, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (cY(recommendationBottomTitle)) {
            recommendationBottomTitle = null;
        }
        if (cY(recommendationBottomText)) {
            recommendationBottomText = null;
        }
        if (cY(playlist)) {
            playlist = null;
        } else {
            playlist.validate();
        }
        if (cY(album)) {
            album = null;
        } else {
            album.validate();
        }
        if (cY(backgroundColor)) {
            backgroundColor = null;
        }
        if (cY(specialDescription)) {
            specialDescription = null;
        }
        if (cY(specialButtonText)) {
            specialButtonText = null;
        }
        if (cY(specialProject)) {
            specialProject = null;
        } else {
            specialProject.validate();
        }
    }

    // Compares every field except originalFeedType, using ObjectUtils.listsEqual for lists and
    // ObjectUtils.equals for other references. Any field added to the class must go into both this
    // and hashCode so that equal blocks keep equal hashes.
    @SuppressWarnings("PMD.CollapsibleIfStatements")
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Feed feed = (Feed) o;
        return ObjectUtils.equals(id, feed.id)
                && ObjectUtils.equals(title, feed.title)
                && ObjectUtils.equals(action, feed.action)
                && ObjectUtils.listsEqual(tracks, feed.tracks)
                && ObjectUtils.listsEqual(photos, feed.photos)
                && ObjectUtils.equals(actor, feed.actor)
                && ObjectUtils.equals(text, feed.text)
                && ObjectUtils.equals(originalActor, feed.originalActor)
                && ObjectUtils.equals(originalText, feed.originalText)
                && ObjectUtils.equals(originalTimestamp, feed.originalTimestamp)
                && (bookmarkable == feed.bookmarkable)
                && (bookmarked == feed.bookmarked)
                && (pinned == feed.pinned)
                && (canReshare == feed.canReshare)
                && (timestamp == feed.timestamp)
                && ObjectUtils.listsEqual(albumMonthList, feed.albumMonthList)
                && ObjectUtils.listsEqual(playlistMonthList, feed.playlistMonthList)
                && ObjectUtils.listsEqual(promos, feed.promos)
                && ObjectUtils.listsEqual(playlists, feed.playlists)
                && ObjectUtils.listsEqual(singles, feed.singles)
                && ObjectUtils.listsEqual(albums, feed.albums)
                && ObjectUtils.listsEqual(genres, feed.genres)
                && ObjectUtils.listsEqual(artists, feed.artists)
                && ObjectUtils.equals(recommendationBottomTitle, feed.recommendationBottomTitle)
                && ObjectUtils.equals(recommendationBottomText, feed.recommendationBottomText)
                && ObjectUtils.equals(playlist, feed.playlist)
                && ObjectUtils.equals(specialButtonText, feed.specialButtonText)
                && ObjectUtils.equals(specialDescription, feed.specialDescription)
                && ObjectUtils.equals(specialProject, feed.specialProject)
                && ObjectUtils.equals(album, feed.album)
                && ObjectUtils.equals(blockType, feed.blockType)
                && ObjectUtils.equals(actionTitle, feed.actionTitle)
                && ObjectUtils.equals(backgroundColor, feed.backgroundColor);
    }

    // Hashes the same fields that equals compares, with the primitives boxed into the array. List
    // fields contribute through their own hashCode.
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{id, title, action, tracks, timestamp, photos, actor, text, originalActor, originalText,
                originalTimestamp, bookmarkable, bookmarked, pinned, canReshare,
                albumMonthList, playlistMonthList, promos, playlists, singles, recommendationBottomTitle, recommendationBottomText,
                playlist, album, backgroundColor, specialButtonText, specialDescription, specialProject, albums, genres, artists,
                blockType, actionTitle});
    }

    // Reports whether a list-based block has something to show: for each type listed, the matching
    // list must be non-null and non-empty. For example, a POPULAR block with an empty tracks list
    // gives false. NEW_ALBUMS is judged only by albumMonthList, not singles. Every other type,
    // including LIKE, POST, REPOST, PROMOTION, AD, UNKNOWN and EXPANDED_FEED, counts as having
    // content.
    public final boolean hasContent() {
        final Feed.FeedType feedType = getFeedType();

        switch (feedType) {
            case USER_ADDS_PLAYLISTS:
                return playlists != null && !playlists.isEmpty();
            case RECOMMENDATION:
            case POPULAR:
                return tracks != null && !tracks.isEmpty();
            case POPULAR_ALBUMS:
                return albums != null && !albums.isEmpty();
            case ARTISTS:
                return artists != null && !artists.isEmpty();
            case GENRES:
                return genres != null && !genres.isEmpty();
            case NEW_ALBUMS:
                return albumMonthList != null && !albumMonthList.isEmpty();
            case COMPILATIONS:
                return playlistMonthList != null && !playlistMonthList.isEmpty();
            case PROMO:
                return promos != null && !promos.isEmpty();
            default:
                return true;
        }
    }

}
