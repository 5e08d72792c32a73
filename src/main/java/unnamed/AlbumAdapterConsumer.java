/*
 * bK applies a (title, items) Pair to NewAlbumsScreen. It sets the activity title from first,
 * fills the adapter from second and only then switches the loading view to its content.
 */
package unnamed;

import android.util.Pair;

import java.util.Collection;

final class AlbumAdapterConsumer implements lyq {
    private final NewAlbumsScreen screen;

    @Override
    public final void bK(Object pair) {
        screen.activity.setTitle((CharSequence) ((Pair) pair).first);
        screen.adapter.setItems((Collection) ((Pair) pair).second);
        screen.loadingView.showContent();
    }

    AlbumAdapterConsumer(NewAlbumsScreen screen) {
        this.screen = screen;
    }
}
