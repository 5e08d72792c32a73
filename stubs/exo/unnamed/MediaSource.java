// Stands in for ExoPlayer 2's MediaSource: a playable uri, its cache key and where its bytes come from.
package unnamed;

import android.net.Uri;

public interface MediaSource {

    Uri getUri();

    String getCacheKey();

    bco getDataSpec();
}
