// Stands in for the support library's PatternsCompat (android.support.v4.util.PatternsCompat) under its shrunk name.
package unnamed;

import android.support.v4.util.PatternsCompat;

import java.util.regex.Pattern;

public final class jp {

    /** AUTOLINK_WEB_URL */
    public static final Pattern Ln = PatternsCompat.AUTOLINK_WEB_URL;

    private jp() {
    }
}
