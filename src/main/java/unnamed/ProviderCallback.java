/*
 * Consumer passed, together with FileOpenCallback, to the subscribe call for the licence download.
 * On first use it creates the overlay router and opens WebPageScreen in the overlay container; on
 * every call it then shows the overlay. Nothing happens when the fragment has no overlay view.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.uma.plus.R;

final class ProviderCallback implements Consumer {
    @NonNull
    private final ProviderDialogFragment fragment;

    @Override
    public final void accept(@NonNull final Object p1) {
        if (fragment.overlayView != null) {
            if (fragment.routerHost == null) {
                fragment.routerHost = new DisappearingChildrenCleaner<>(fragment, R.id.overlayContainer);
                fragment.routerHost.openStatelessScreen(WebPageScreen.class);
            }

            fragment.overlayView.setVisibility(View.VISIBLE);
        }
    }

    ProviderCallback(@NonNull final ProviderDialogFragment fragment) {
        this.fragment = fragment;
    }
}
