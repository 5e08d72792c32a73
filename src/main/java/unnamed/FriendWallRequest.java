package unnamed;

import java.util.UUID;

/**
 * A page of another user's or a group's wall: the owner, the count of posts loaded before the
 * page, the reference the previous page gave (null for the first page) and the screen's cache id.
 */
public final class FriendWallRequest {

    public final String userId;
    public final int offset;
    public final String ref;
    public final UUID cacheUuid;

    public FriendWallRequest(final String userId, final int offset, final String ref, final UUID cacheUuid) {
        this.userId = userId;
        this.offset = offset;
        this.ref = ref;
        this.cacheUuid = cacheUuid;
    }
}
