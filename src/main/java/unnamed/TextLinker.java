/*
 * Turns web addresses in a TextView's text into clickable URLSpans. From API 26 the platform
 * Linkify works on the view directly. Below that, addUrlSpans finds matches of jp.Ln, normalizes
 * their scheme, drops overlapping spans and adds a URLSpan for each remaining match;
 * ensureLinkMovement then makes the links clickable. Text that is already Spannable is changed in
 * place. Other text is copied and set back only when a link was added.
 */
package unnamed;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper for linking clickable url's in TextView.
 */
public final class TextLinker {

    /**
     * Sorts by start ascending and, for equal starts, puts the longer span first; for example,
     * (5,20) comes before (5,12). removeOverlappingSpans depends on this order.
     */
    private static final Comparator<UrlSpanEntry> URL_SPAN_ORDER = new Comparator() {

        @Override
        public final int compare(Object lhs, Object rhs) {
            UrlSpanEntry first = (UrlSpanEntry) lhs;
            UrlSpanEntry second = (UrlSpanEntry) rhs;
            if (first.start < second.start) return -1;
            else if (first.start > second.start) return 1;
            else if (first.end < second.end) return 1;
            else if (first.end > second.end) return -1;
            return 0;
        }
    };
    private static final String[] EMPTY_STRINGS = new String[0];

    private static boolean addUrlSpans(Spannable s) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            return Linkify.addLinks(s, Linkify.WEB_URLS);
        }

        // Existing URLSpans are removed so they can be rebuilt from the current matches.
        URLSpan[] old = s.getSpans(0, s.length(), URLSpan.class);
        for (int i = old.length - 1; i >= 0; i--) {
            s.removeSpan(old[i]);
        }

        ArrayList<UrlSpanEntry> spans = new ArrayList<>();
        collectPatternMatches(spans, s, jp.Ln,
                new String[]{"http://", "https://", "rtsp://"}, Linkify.sUrlMatchFilter);
        removeOverlappingSpans(spans, s);
        // Returns false when no match was found, leaving the text without URLSpans.
        if (spans.size() == 0) {
            return false;
        }

        for (UrlSpanEntry span : spans) {
            // Only entries without a span are new matches; entries that already carry a URLSpan
            // are kept as they are.
            if (span.span == null) {
                s.setSpan(new URLSpan(span.url), span.start, span.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return true;
    }

    public static boolean linkify(TextView view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Linkify.addLinks(view, Linkify.WEB_URLS);
        } else {
            CharSequence text = view.getText();
            if (text instanceof Spannable) {
                if (addUrlSpans((Spannable) text)) {
                    ensureLinkMovement(view);
                    return true;
                }
                return false;
            } else {
                SpannableString s = SpannableString.valueOf(text);
                if (addUrlSpans(s)) {
                    ensureLinkMovement(view);
                    view.setText(s);
                    return true;
                }
                return false;
            }
        }
    }

    private static void ensureLinkMovement(TextView view) {
        MovementMethod movementMethod = view.getMovementMethod();
        // The link movement is set only when the view allows link clicks and does not already use
        // LinkMovementMethod.
        if ((movementMethod == null || !(movementMethod instanceof LinkMovementMethod))
                && view.getLinksClickable()) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private static void collectPatternMatches(ArrayList<UrlSpanEntry> links, Spannable s,
            Pattern pattern, String[] schemes, Linkify.MatchFilter matchFilter) {
        String url;
        boolean addedSchema;
        Matcher m = pattern.matcher(s);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            // A null filter accepts every match.
            if (matchFilter == null || matchFilter.acceptMatch(s, start, end)) {
                UrlSpanEntry spec = new UrlSpanEntry();
                url = m.group(0);
                addedSchema = false;
                for (int i = 0; i < schemes.length; i++) {
                    if (url.regionMatches(true, 0, schemes[i], 0, schemes[i].length())) {
                        addedSchema = true;
                        if (!url.regionMatches(false, 0, schemes[i], 0, schemes[i].length())) {
                            url = schemes[i] + url.substring(schemes[i].length());
                        }
                        break;
                    }
                }
                if (!addedSchema) {
                    url = schemes[0] + url;
                }

                spec.url = url;
                spec.start = start;
                spec.end = end;
                links.add(spec);
            }
        }
    }

    /**
     * Adds the text's existing URLSpans as entries, sorts all entries, then walks adjacent pairs.
     * If b starts inside a, b is dropped when it ends within a; otherwise the longer of the two is
     * dropped, and equal lengths keep both. For example, (0,10) with (5,20) drops (0,10), and
     * (0,10) with (3,8) drops (3,8).
     */
    private static void removeOverlappingSpans(ArrayList<UrlSpanEntry> spans, Spannable s) {
        URLSpan[] urlSpans = s.getSpans(0, s.length(), URLSpan.class);
        UrlSpanEntry object;
        for (int i = 0; i < urlSpans.length; i++) {
            object = new UrlSpanEntry();
            object.span = urlSpans[i];
            object.start = s.getSpanStart(urlSpans[i]);
            object.end = s.getSpanEnd(urlSpans[i]);
            spans.add(object);
        }

        Collections.sort(spans, URL_SPAN_ORDER);

        int size = spans.size();
        int i = 0;
        while (i < size - 1) {
            UrlSpanEntry a = spans.get(i);
            UrlSpanEntry b = spans.get(i + 1);
            int remove = -1;

            if (a.start <= b.start && a.end > b.start) {
                if (b.end <= a.end) {
                    remove = i + 1;
                } else if (a.end - a.start > b.end - b.start) {
                    remove = i + 1;
                } else if (a.end - a.start < b.end - b.start) {
                    remove = i;
                }

                if (remove != -1) {
                    URLSpan span = spans.get(remove).span;
                    if (span != null) {
                        s.removeSpan(span);
                    }
                    spans.remove(remove);
                    size--;
                    // The index is not advanced after a removal, so the surviving entry is
                    // compared with its new neighbour.
                    continue;
                }
            }

            i++;
        }
    }

    static final class UrlSpanEntry {

        URLSpan span;
        String url;
        int start;
        int end;

        UrlSpanEntry() {
        }
    }
}
