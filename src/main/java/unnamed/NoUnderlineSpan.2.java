package unnamed;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * Applied over link ranges to turn underlining off.
 */
final class NoUnderlineSpan extends UnderlineSpan {

    NoUnderlineSpan() {
        super();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
