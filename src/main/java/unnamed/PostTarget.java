/*
 * Share target for a post. It keeps the post id next to the user id from MediaTarget, is never a
 * track and carries no source image.
 */
package unnamed;

public final class PostTarget extends MediaTarget {

    private static final long serialVersionUID = 1;

    public final String postId;

    public PostTarget(String postId, User user) {
        super(user);
        this.postId = postId;
    }

    @Override
    public final boolean isTrack() {
        return false;
    }

    @Override
    public final ImageObject getSource() {
        return null;
    }
}
