/*
 * Consumer that writes a playlist header's description text. Depending on the holder's flag, it
 * either renders the text as HTML with links rerouted through OpenUrlSpan, or shows it as plain
 * text and linkifies it. Afterwards it hides both the description and the primary button when the
 * final text is empty, and shows them otherwise.
 */
package unnamed;

import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.URLSpan;

final class DescriptionBinder implements Consumer {
    private final PlaylistTracksAdapter.PlaylistHeaderHolder holder;

    @Override
    public final void accept(Object obj) {
        PlaylistTracksAdapter.PlaylistHeaderHolder playlistHeaderHolder = this.holder;
        CharSequence charSequence = (CharSequence) obj;
        // Null or empty input clears the text, which in turn hides both views below.
        if (TextUtils.isEmpty(charSequence)) {
            playlistHeaderHolder.descriptionView.setText(null);
        } else if (playlistHeaderHolder.processHtmlTagsInDescription) {
            // The cast expects fromHtml to return a Spannable, since the spans are rewritten in
            // place on it.
            Spannable spannable = (Spannable) FormatUtils.fromHtml(charSequence.toString());
            // Each existing URL span is replaced by a UrlClickSpan over the same range, so link
            // taps go through the holder.
            for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                spannable.removeSpan(span);
                spannable.setSpan(new OpenUrlSpan(span.getURL()), start, end, 0);
            }
            playlistHeaderHolder.descriptionView.setText(FormatUtils.trimTrailingNewlines(spannable));
        } else {
            playlistHeaderHolder.descriptionView.setText(FormatUtils.trimTrailingNewlines(charSequence));
            TextLinker.linkify(playlistHeaderHolder.descriptionView);
        }
        // The text is read back from the view, so the decision reflects what was actually set
        // rather than the raw input.
        int i = TextUtils.isEmpty(playlistHeaderHolder.descriptionView.getText()) ? 8 : 0;
        playlistHeaderHolder.descriptionView.setVisibility(i);
        playlistHeaderHolder.primaryButton.setVisibility(i);
    }

    DescriptionBinder(PlaylistTracksAdapter.PlaylistHeaderHolder playlistHeaderHolder) {
        this.holder = playlistHeaderHolder;
    }
}
