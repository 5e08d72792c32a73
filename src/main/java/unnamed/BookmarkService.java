package unnamed;

/**
 * Sends bookmark requests with the stored pass key and answers the server's result flag.
 */
public final class BookmarkService {
    private final VkMusicApiClient client;

    public BookmarkService(VkMusicApiClient client) {
        this.client = client;
    }

    public final lyb<Boolean> request(BookmarkRequest request) {
        Function2 call = request.type == BookmarkRequest.Type.ADD
                ? new BookmarkAdd(client, request.postId)
                : new BookmarkRemove(client, request.postId);
        return client.<SuccessResponse>execute(call).w(response -> response.success);
    }
}
