// Stands in for the support library's ResourcesCompat font callback (android.support.v4.content.res.ResourcesCompat
// .FontCallback) under the readable name ResourceFonts.FontCallback: onFontRetrieved / onFontRetrievalFailed with a
// handler are the library's callbackSuccessAsync / callbackFailAsync (null handler = main thread).
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.support.v4.content.res.ResourcesCompat;

final class ResourceFonts {

    private ResourceFonts() {
    }

    abstract static class FontCallback extends ResourcesCompat.FontCallback {

        final void onFontRetrieved(final Typeface typeface, final Handler handler) {
            callbackSuccessAsync(typeface, handler);
        }

        final void onFontRetrievalFailed(final int reason, final Handler handler) {
            callbackFailAsync(reason, handler);
        }
    }
}
