// Stands in for ExoPlayer 2's DefaultRenderersFactory; the stand-in player has no renderers.
package unnamed;

import android.content.Context;

public final class ato {

    final Context context;

    public ato(Context context) {
        this.context = context;
    }
}
