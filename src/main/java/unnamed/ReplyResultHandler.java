/*
 * Success callback for a send: a true reply becomes SUCCESS and false becomes FAILED in the
 * screen's sendResult.
 */
package unnamed;

final class ReplyResultHandler implements lyq {
    private final CommentEditorScreen screen;

    @Override
    public final void bK(Object param) {
        Boolean success = (Boolean) param;
        screen.sendResult.cP(success ? CommentEditorScreen.SendResult.SUCCESS : CommentEditorScreen.SendResult.FAILED);
    }

    ReplyResultHandler(CommentEditorScreen screen) {
        this.screen = screen;
    }
}
