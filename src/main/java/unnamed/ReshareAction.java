/*
 * Shares the post by id through UiHelper, passing whether the share goes to a message. The reshare
 * menu item runs this action.
 */
package unnamed;

final class ReshareAction implements Action {
    private final FeedPostHolder host;
    private final Feed post;
    private final boolean toMessage;

    ReshareAction(FeedPostHolder host, Feed post, boolean toMessage) {
        this.host = host;
        this.post = post;
        this.toMessage = toMessage;
    }

    @Override
    public void run() {
        UiHelper.sharePost(host.activity, post.id, toMessage);
    }
}
