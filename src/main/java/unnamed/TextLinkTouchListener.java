/*
 * Turns taps on a TextView's Spannable text into link actions. onTouch records the first TextView
 * it gets and feeds its events to a jx built with a tap listener. On a tap, the listener maps the
 * touch point to a text offset and swaps each URLSpan there for an OpenUrlSpan. It then opens a
 * matching URL in WebViewScreen or lets the first span handle the click. A tap that hits no span
 * clears the text's selection.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.uma.plus.activities.MainActivity;

public final class TextLinkTouchListener implements View.OnTouchListener {

    private final jx gestureDetector;
    /**
     * Set once, from the first TextView passed to onTouch, and read by the tap listener, which
     * relies on onTouch having run first.
     */
    TextView textView;

    public TextLinkTouchListener(final Spannable text, final ActivityHolder<MainActivity> navigator, final Context context) {
        this.gestureDetector = new jx(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onSingleTapUp(final MotionEvent event) {
                final int touchX = (int) event.getX();
                final int touchY = (int) event.getY();
                // Touch coordinates are relative to the view, so subtracting the total padding and
                // adding the scroll gives a point in the text layout; e.g. x 50 with left padding
                // 10 and scrollX 0 gives 40.
                final int xDistanceFromTextViewStart = touchX - TextLinkTouchListener.this.textView.getTotalPaddingLeft();
                final int yDistanceFromTextViewStart = touchY - TextLinkTouchListener.this.textView.getTotalPaddingTop();
                final int xScrollOffset = xDistanceFromTextViewStart + TextLinkTouchListener.this.textView.getScrollX();
                final int yScrollOffset = yDistanceFromTextViewStart + TextLinkTouchListener.this.textView.getScrollY();
                final Layout layout = TextLinkTouchListener.this.textView.getLayout();
                final int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(yScrollOffset), xScrollOffset);
                final ClickableSpan[] spans = text.getSpans(offset, offset, ClickableSpan.class);
                for (final ClickableSpan span : spans) {
                    if (span instanceof URLSpan) {
                        final Spannable s = text;
                        final int start = s.getSpanStart(span);
                        final int end = s.getSpanEnd(span);
                        // The URLSpan is replaced over the same range by an OpenUrlSpan carrying
                        // its URL, and the extra UnderlineSpan turns underlining off in its draw
                        // state.
                        s.removeSpan(span);
                        s.setSpan(new OpenUrlSpan(((URLSpan) span).getURL()), start, end, 0);
                        s.setSpan(new UnderlineSpan() {
                            @Override
                            public final void updateDrawState(final TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        }, start, end, 0);
                    }
                }
                if (spans.length > 0) {
                    // spans was fetched before the swap, so spans[0] may still be the removed
                    // URLSpan, and its URL is read from that object.
                    if (spans[0] instanceof URLSpan && ((URLSpan) spans[0]).getURL().contains("promo.app.example")) {
                        navigator.navigate(WebViewScreen.class, new PromoState(((URLSpan) spans[0]).getURL(), null, null));
                    } else {
                        spans[0].onClick(TextLinkTouchListener.this.textView);
                    }
                } else {
                    Selection.removeSelection(text);
                }
                return false;
            }
        });
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final boolean onTouch(final View widget, final MotionEvent event) {
        if (!(widget instanceof TextView)) {
            return false;
        }
        if (this.textView == null) {
            this.textView = (TextView) widget;
        }
        this.gestureDetector.onTouchEvent(event);
        // Each event is fed once as received, then its action is set to 1 (MotionEvent.ACTION_UP)
        // and fed again; only the result of the second call is returned.
        event.setAction(1);
        return this.gestureDetector.onTouchEvent(event);
    }

}
