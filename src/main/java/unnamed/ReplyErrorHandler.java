/*
 * Error callback for a send from CommentEditorScreen: classifies the Throwable by type and pushes
 * the matching SendResult into the screen's sendResult.
 */
package unnamed;

import com.uma.plus.logic.api.exceptions.MessageTooLongException;
import com.uma.plus.logic.api.exceptions.MessagingRestrictedException;
import com.uma.plus.logic.api.exceptions.PostNotFoundException;

final class ReplyErrorHandler implements lyq {
    private final CommentEditorScreen screen;

    @Override
    public final void bK(Object param) {
        Throwable error = (Throwable) param;
        // The types are checked in order with instanceof, so a subclass of one of these exceptions
        // gets that exception's result; anything else becomes FAILED.
        if (error instanceof PostNotFoundException) {
            screen.sendResult.cP(CommentEditorScreen.SendResult.POST_NOT_FOUND);
        } else if (error instanceof MessagingRestrictedException) {
            screen.sendResult.cP(CommentEditorScreen.SendResult.MESSAGING_RESTRICTED);
        } else if (error instanceof MessageTooLongException) {
            screen.sendResult.cP(CommentEditorScreen.SendResult.MESSAGE_TOO_LONG);
        } else {
            screen.sendResult.cP(CommentEditorScreen.SendResult.FAILED);
        }
    }

    ReplyErrorHandler(CommentEditorScreen screen) {
        this.screen = screen;
    }
}
