package unnamed;

import com.uma.plus.ui.redesign.FeedPostTextBlockView;

/**
 * A tap on a post's "more" shows its whole text, then runs the post's expand action (which
 * records the post as expanded).
 */
final class ExpandClickAction implements Action {
    private final FeedPostTextBlockView view;
    private final lyp expandAction;

    ExpandClickAction(FeedPostTextBlockView view, lyp expandAction) {
        this.view = view;
        this.expandAction = expandAction;
    }

    @Override
    public final void run() {
        view.expand();
        expandAction.WC();
    }
}
