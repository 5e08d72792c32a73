/*
 * Wall loader for one user that turns each LoadResult into a FriendWallRequest carrying the user
 * id, the computed offset, the result's reference as a String and the screen's cache UUID.
 */
package unnamed;

import java.util.UUID;

public final class FriendWallLoader extends PostsLoadTaskBase {

    private final String userId;
    private final UUID cacheUuid;

    public FriendWallLoader(String userId, UUID cacheUuid,
                            ValueHolder<String> source, FriendWallDataSource userData) {
        super(source, (ResultUseCase) userData);
        this.userId = userId;
        this.cacheUuid = cacheUuid;
    }

    @Override
    public final Object createRequest(LoadResult loadResult) {
        return new FriendWallRequest(userId, getOffset(loadResult), (String) loadResult.getReference(), cacheUuid);
    }
}
