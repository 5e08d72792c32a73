/*
 * Factory that creates a PostTarget from the stored post id and the given user on each create
 * call.
 */
package unnamed;

public final class PostTargetFactory implements TargetFactory {

    private final String postId;

    public PostTargetFactory(String postId) {
        this.postId = postId;
    }

    @Override
    public final MediaTarget create(User user) {
        return new PostTarget(postId, user);
    }
}
