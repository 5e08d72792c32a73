// Stands in for Fresco's ImagePipeline predicate over cache keys that contain one uri (shrunk ahk$2).
package unnamed;

import android.net.Uri;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.internal.Predicate;

public final class ahk$2 implements Predicate<CacheKey> {
    private final Uri uri;

    public ahk$2(ImagePipeline pipeline, Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean apply(CacheKey key) {
        return key.containsUri(uri);
    }
}
