package unnamed;

/**
 * A post's bookmark to add or to remove.
 */
public final class BookmarkRequest {
    public final String postId;
    public final Type type;

    public BookmarkRequest(String postId, Type type) {
        this.postId = postId;
        this.type = type;
    }

    public enum Type {
        ADD,
        REMOVE
    }
}
