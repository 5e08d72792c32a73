/*
 * Although it extends UnderlineSpan, it turns underlining off and paints both the spanned text and
 * its link colour with the colour given at construction.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public final class UnderlineLinkSpan extends UnderlineSpan {
    final int color;

    UnderlineLinkSpan(int i) {
        color = i;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(false);
        textPaint.linkColor = color;
        textPaint.setColor(color);
    }
}
