/*
 * Runnable that shows or hides the block's more view, depending on whether the text view's current
 * layout reports overflow.
 */
package unnamed;

import android.text.Layout;

import com.uma.plus.ui.redesign.FeedPostTextBlockView;

/**
 * Updates visibility of more text-view based on the text layout
 */
public final class MoreVisibilityUpdater implements Runnable {
    private final FeedPostTextBlockView textBlockView;

    public MoreVisibilityUpdater(final FeedPostTextBlockView textBlockView) {
        this.textBlockView = textBlockView;
    }

    @Override
    public void run() {
        Layout layout = textBlockView.textView.getLayout();
        boolean visible = false;
        // The layout is null before the text has been laid out. The more view is then hidden
        // rather than guessed.
        if (layout != null) {
            visible = textBlockView.hasOverflow(layout);
        }
        textBlockView.setMoreViewVisibility(visible);
    }
}
