/*
 * Wraps a lyp callback so that, when WC fires, the wrapped callback runs first and then the text
 * block view is told its text was laid out.
 */
package unnamed;

import com.uma.plus.ui.redesign.FeedPostTextBlockView;

public final class TextBlockLayoutCallback implements lyp {

    private final FeedPostTextBlockView textBlockView;
    private final lyp delegate;

    public TextBlockLayoutCallback(final FeedPostTextBlockView textBlockView,
                                   final lyp delegate) {
        this.textBlockView = textBlockView;
        this.delegate = delegate;
    }

    @Override
    public void WC() {
        // Keeps the order: the delegate's work finishes before the view reacts to the new layout.
        delegate.WC();
        textBlockView.onTextLaidOut();
    }
}
