/*
 * Action that shows ProviderDialogFragment's loading view through setLoading(true). onDismiss
 * passes it into the licence download chain.
 */
package unnamed;

import android.support.annotation.NonNull;

final class LoadingCallback implements Action {
    @NonNull
    private final ProviderDialogFragment fragment;

    @Override
    public final void run() {
        fragment.setLoading(true);
    }

    LoadingCallback(@NonNull final ProviderDialogFragment fragment) {
        this.fragment = fragment;
    }
}
