/*
 * Models a playlist's identity, title, type, counts, cover and thumbnails, owner, album and follow
 * state. One constructor builds an instance from explicit values, and the other copies an existing
 * playlist with a new count. validate checks the core fields, then replaces the fields that cY
 * flags with defaults or null. The PlaylistInfo getters return these fields, several under names
 * that differ from the field they return. equals and hashCode use only a subset of the fields,
 * leaving out count, the sequence numbers, color, order, timestamp and album.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.touchin.templates.ApiModel;

public final class Playlist extends BaseModel implements PlaylistInfo {

    public enum PlaylistType {
        @eom(Vn = "my")
        MY,
        @eom(Vn = "favorites")
        FAVORITES
    }

    @eoh(Vn = "id")
    public String id;
    @eoh(Vn = "title")
    public String title;
    @eoh(Vn = "type")
    public PlaylistType type;
    @eoh(Vn = "color")
    public String color;
    @eoh(Vn = "seq_num")
    public Integer seqNumber;
    @eoh(Vn = "state_seq_num")
    public Integer stateSeqNumber;
    @eoh(Vn = "read_only")
    public Boolean readOnly;
    /**
     * Private and read only through isSubscribed, which turns null into false.
     */
    @eoh(Vn = "explicit")
    private Boolean explicit;
    @eoh(Vn = "count")
    public Integer count;
    @eoh(Vn = "cover")
    public ImageObject cover;

    @eoh(Vn = "album")
    public Album album;

    /**
     * A Boolean so it can stay null. isFollowing turns null into false, and setFollowing always
     * stores a non-null value.
     */
    @eoh(Vn = "following")
    private Boolean following;

    @eoh(Vn = "description")
    public String description;

    @eoh(Vn = "followed_id")
    public String followedId;

    @eoh(Vn = "original_playlist_id")
    public String originalPlaylistId;

    @eoh(Vn = "order")
    public Integer order;

    @eoh(Vn = "author")
    public String author;
    @eoh(Vn = "owner")
    public User owner;

    @eoh(Vn = "update_timestamp")
    public Long updateTimestamp;

    @eoh(Vn = "thumbs")
    public List<ImageObject> thumbs;

    public Playlist() {
    }

    /**
     * Primitive arguments are boxed into the Integer, Boolean and Long fields, so none of them
     * starts out null. color is not passed in but picked by UiHelper.randomAccentColor, and order
     * starts at 0. explicit is left null, so isSubscribed returns false.
     */
    public Playlist(String id, String title, PlaylistType type, int seqNumber, int stateSeqNumber, boolean readOnly, int count, ImageObject cover,
             String author, List<ImageObject> thumbs, User owner,
             long updateTimestamp, boolean following, String description, String followedId, String originalPlaylistId, Album album) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.color = UiHelper.randomAccentColor();
        this.seqNumber = seqNumber;
        this.stateSeqNumber = stateSeqNumber;
        this.readOnly = readOnly;
        this.count = count;
        this.cover = cover;
        this.author = author;
        this.thumbs = thumbs;
        this.owner = owner;
        this.updateTimestamp = updateTimestamp;
        this.following = following;
        this.description = description;
        this.followedId = followedId;
        this.originalPlaylistId = originalPlaylistId;
        this.order = 0;
        this.album = album;
    }

    /**
     * Copies the source's fields but takes count from the argument. thumbs goes into a new
     * ArrayList, so adding to or removing from one playlist's list leaves the other's alone.
     * playlist.thumbs must be non-null, because the ArrayList copy constructor throws on null.
     */
    public Playlist(final Playlist playlist, int count) {
        this.id = playlist.id;
        this.title = playlist.title;
        this.type = playlist.type;
        this.color = playlist.color;
        this.seqNumber = playlist.seqNumber;
        this.readOnly = playlist.readOnly;
        this.count = count;
        this.cover = playlist.cover;
        this.author = playlist.author;
        this.owner = playlist.owner;
        this.updateTimestamp = playlist.updateTimestamp;
        this.thumbs = new ArrayList<>(playlist.thumbs);
        this.description = playlist.description;
        this.followedId = playlist.followedId;
        this.originalPlaylistId = playlist.originalPlaylistId;
        this.order = playlist.order;
        this.album = playlist.album;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final PlaylistType getSortOrder() {
        return type;
    }

    /**
     * Unboxes readOnly, so a null value throws NullPointerException here; getCount unboxes count
     * the same way.
     */
    @Override
    public final boolean isReadOnly() {
        return readOnly;
    }

    @Override
    public final int getCount() {
        return count;
    }

    /**
     * Returns cover, the same object getImageObject returns.
     */
    @Override
    public final ImageObject getOwner() {
        return cover;
    }

    @Override
    public final String getArtistName() {
        return author;
    }

    @Override
    public final List<ImageObject> getItems() {
        return thumbs;
    }

    @Override
    public final User getSettings() {
        return owner;
    }

    public final boolean isFollowing() {
        return Boolean.TRUE.equals(following);
    }

    public final void setFollowing(final boolean following) {
        this.following = following;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    public final Album getAlbum() {
        return album;
    }

    @Override
    public final boolean isSubscribed() {
        return Boolean.TRUE.equals(explicit);
    }

    /**
     * After the base checks, id, title, type and both sequence numbers go to cZ. The optional
     * fields go to da, thumbs also goes through a with EXCEPTION_IF_ANY_INVALID, and readOnly goes
     * to db. Defaults are applied only afterwards: where cY returns true, color gets a fresh
     * random accent color, count becomes 0 and readOnly becomes false, while owner, album, the
     * text ids, following and explicit become null. owner and album run their own validate only
     * when kept, so their exceptions propagate out of this call.
     */
    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        cZ(id);
        cZ(title);
        cZ(type);
        cZ(seqNumber);
        cZ(stateSeqNumber);
        da(count);
        da(color);
        da(author);
        da(owner);
        da(cover);
        da(thumbs);
        a(thumbs, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        da(updateTimestamp);
        db(readOnly);
        if (cY(color)) {
            color = UiHelper.randomAccentColor();
        }
        if (cY(count)) {
            count = 0;
        }
        if (cY(readOnly)) {
            readOnly = false;
        }
        if (cY(owner)) {
            owner = null;
        } else {
            owner.validate();
        }

        if (cY(description)) {
            description = null;
        }
        if (cY(followedId)) {
            followedId = null;
        }
        if (cY(originalPlaylistId)) {
            originalPlaylistId = null;
        }

        if (cY(album)) {
            album = null;
        } else {
            album.validate();
        }

        if (cY(following)) {
            following = null;
        }
        if (cY(explicit)) {
            explicit = null;
        }
    }

    /**
     * Two playlists that differ only in count, color, order or the sequence numbers are equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final Playlist playlist = (Playlist) o;
        return ObjectUtils.equals(id, playlist.id)
                && ObjectUtils.equals(title, playlist.title)
                && ObjectUtils.equals(type, playlist.type)
                && ObjectUtils.equals(cover, playlist.cover)
                && ObjectUtils.equals(author, playlist.author)
                && ObjectUtils.equals(thumbs, playlist.thumbs)
                && ObjectUtils.equals(owner, playlist.owner)
                && ObjectUtils.equals(following, playlist.following)
                && ObjectUtils.equals(description, playlist.description)
                && ObjectUtils.equals(followedId, playlist.followedId)
                && ObjectUtils.equals(originalPlaylistId, playlist.originalPlaylistId);
    }

    /**
     * Hashes a subset of the fields that equals compares, so equal playlists always produce the
     * same hash.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                id, title, type, cover, author,
                owner, thumbs, following, description, followedId
        });
    }

    @Override
    public final ImageObject getImageObject() {
        return cover;
    }

    @Override
    public final List<ImageObject> getThumbs() {
        return thumbs;
    }

    /**
     * && binds tighter than ||, so this means (cover present and cover.hasImages()) or thumbs
     * non-empty. A playlist with no cover but one thumb is valid.
     */
    @Override
    public final boolean isValid() {
        return cover != null
                && cover.hasImages()
                || !ObjectUtils.isNullOrEmpty(thumbs);
    }

    /**
     * Returns null when there is no album, so album is never dereferenced while null.
     */
    public final String getAlbumId() {
        if (album == null) {
            return null;
        }
        return album.id;
    }
}
