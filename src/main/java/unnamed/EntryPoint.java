/*
 * Entry points named by the "from" query parameter of an incoming Uri.
 */
package unnamed;

import android.net.Uri;

public enum EntryPoint {
    VK("vk"),
    OK("ok"),
    PUSH("push"),
    SHORTCUT("shortcut"),
    UNKNOWN("unknown");

    public final String from;

    EntryPoint(final String entryPoint) {
        this.from = entryPoint;
    }

    /**
     * Checks the constants in declaration order and returns the first whose from matches, so
     * "?from=push" gives PUSH and any unmatched value gives UNKNOWN.
     */
    public static EntryPoint fromUri(final Uri uri) {
        final String from = uri.getQueryParameter("from");
        for (final EntryPoint point : values()) {
            if (ObjectUtils.equals(point.from, from)) {
                return point;
            }
        }
        return UNKNOWN;
    }
}
