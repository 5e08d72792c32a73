/*
 * Holds nine typed lists from one response: groups, users, global and user tracks, albums, global
 * and user playlists, artists and posts. validate requires every list to be present and valid, and
 * each has method then answers whether one list is empty.
 */
package unnamed;

import java.io.Serializable;

import ru.touchin.templates.ApiModel;

/**
 * Serializable with serialVersionUID pinned at 1, so its fields' element types must also
 * serialize.
 */
public final class ContentBundle extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "groups")
    public ItemList<User> groups;

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "users")
    public ItemList<User> users;

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "global_music")
    public ItemList<Track> globalTracks;

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "user_music")
    public ItemList<Track> userTracks;

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "albums")
    public ItemList<Album> globalAlbums;

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "playlists")
    public ItemList<Playlist> globalPlaylists;

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "user_playlists")
    public ItemList<Playlist> userPlaylists;

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "artists")
    public ItemList<Artist> artists;

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "posts")
    public ItemList<Feed> posts;

    /**
     * Like every has method here, this dereferences the list and its items without a null check.
     * Call it only after validate has passed, or a null field or a null items list throws
     * NullPointerException.
     */
    public final boolean hasGroups() {
        return !groups.items.isEmpty();
    }

    public final boolean hasUsers() {
        return !users.items.isEmpty();
    }

    public final boolean hasArtists() {
        return !artists.items.isEmpty();
    }

    public final boolean hasGlobalTracks() {
        return !globalTracks.items.isEmpty();
    }

    public final boolean hasUserTracks() {
        return !userTracks.items.isEmpty();
    }

    public final boolean hasGlobalAlbums() {
        return !globalAlbums.items.isEmpty();
    }

    public final boolean hasGlobalPlaylists() {
        return !globalPlaylists.items.isEmpty();
    }

    public final boolean hasUserPlaylists() {
        return !userPlaylists.items.isEmpty();
    }

    public final boolean hasPosts() {
        return !posts.items.isEmpty();
    }

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();

        // validateNotNull comes before each nested validate call, so every field is checked before
        // it is dereferenced. ItemList.validate then requires that list's own items to be
        // non-null.
        validateNotNull(groups);
        groups.validate();

        validateNotNull(users);
        users.validate();

        validateNotNull(globalTracks);
        globalTracks.validate();

        validateNotNull(userTracks);
        userTracks.validate();

        validateNotNull(globalAlbums);
        globalAlbums.validate();

        validateNotNull(globalPlaylists);
        globalPlaylists.validate();

        validateNotNull(userPlaylists);
        userPlaylists.validate();

        validateNotNull(artists);
        artists.validate();

        validateNotNull(posts);
        posts.validate();
    }

}
