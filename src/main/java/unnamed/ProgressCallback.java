/*
 * Click action for the provider dialog's non-listen button. It calls p(true) on
 * ProviderDialogFragment and does nothing else.
 */
package unnamed;

import android.support.annotation.NonNull;

final class ProgressCallback implements Action {
    @NonNull
    private final ProviderDialogFragment fragment;

    @Override
    public final void run() {
        fragment.p(true);
    }

    ProgressCallback(@NonNull final ProviderDialogFragment fragment) {
        this.fragment = fragment;
    }
}
