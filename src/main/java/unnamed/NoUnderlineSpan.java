/*
 * An UnderlineSpan whose updateDrawState switches underlining off instead of on, so the text range
 * it is attached to is drawn without an underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

final class NoUnderlineSpan extends UnderlineSpan {
    final PlaylistTracksAdapter.PlaylistHeaderHolder headerHolder;

    NoUnderlineSpan(PlaylistTracksAdapter.PlaylistHeaderHolder playlistHeaderHolder) {
        this.headerHolder = playlistHeaderHolder;
    }

    NoUnderlineSpan() {
        this(null);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(false);
    }
}
