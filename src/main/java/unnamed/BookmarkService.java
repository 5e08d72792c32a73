package unnamed;

import com.uma.plus.activities.MainActivity;

/**
 * Sends bookmark requests with the stored pass key and answers the server's result flag.
 */
public final class BookmarkService {
    private final VkMusicApiClient client;

    public BookmarkService(VkMusicApiClient client) {
        this.client = client;
    }

    /**
     * Sends through the activity's API client.
     */
    public BookmarkService(MainActivity activity) {
        this(activity.getComponent().dataComponent.cacheStore);
    }

    public final lyb<Boolean> request(BookmarkRequest request) {
        Function2 call = request.type == BookmarkRequest.Type.ADD
                ? new BookmarkAdd(client, request.postId)
                : new BookmarkRemove(client, request.postId);
        // The user's cached posts (the bookmarks list among them) are cleared before the server's
        // success is read.
        Function2 check = request.type == BookmarkRequest.Type.ADD
                ? new BookmarkRemoveCheck(client)
                : new BookmarkRemoveStatus(client);
        return client.<SuccessResponse>execute(call).flatMap(check);
    }
}
