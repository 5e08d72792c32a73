// Stands in for the support library's font-provider calls under the readable name FontRequest (the first commit's
// FontResourceParser keeps the real android.support.v4.provider.FontRequest for the request itself):
// createFromProvider = FontsContractCompat.getFontSync, FontFile = FontsContractCompat.FontInfo with the fields
// its callers read.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.provider.FontsContractCompat;

final class FontRequest {

    private FontRequest() {
    }

    /** The typeface the font provider gives for the request (blocking or not), in this style; null when none. */
    static Typeface createFromProvider(final Context context, final android.support.v4.provider.FontRequest request,
                                       final ResourcesCompat.FontCallback fontCallback, final boolean isBlockingFetch,
                                       final int timeout, final int style) {
        return FontsContractCompat.getFontSync(context, request, fontCallback, null, isBlockingFetch, timeout, style);
    }

    static final class FontFile {
        final Uri uri;
        final int weight;
        final boolean italic;

        FontFile(final FontsContractCompat.FontInfo info) {
            uri = info.getUri();
            weight = info.getWeight();
            italic = info.isItalic();
        }
    }
}
